/*
 * Declares the Dagger component tree that Hilt uses to inject this app, from an application-wide
 * singleton root down to activity, view model, fragment, view and service children. Each child is
 * attached to its parent by a small module: the module's subcomponents attribute names the child,
 * and its @Binds method exposes the child's Builder as Hilt's generic builder type. Hilt's
 * component managers can then create children through entry points on the parent without knowing
 * these class names. The chain is SingletonC, then ActivityRetainedC and ServiceC, then ActivityC
 * and ViewModelC under ActivityRetainedC, then FragmentC and ViewC under ActivityC, and finally
 * ViewWithFragmentC under FragmentC. Bindings flow downward only, and every child's builder comes
 * from an already built parent, so creation follows the same order.
 */
package com.elsabex.driver.app;

import com.elsabex.driver.di.DBModule;
import com.elsabex.driver.di.NetworkModule;
import com.elsabex.driver.di.OSSModule;
import com.elsabex.driver.view.MainActivity_GeneratedInjector;
import com.elsabex.driver.view.carrier.AddDriverActivity_GeneratedInjector;
import com.elsabex.driver.view.carrier.BindDriverVerifySmsCodeActivity_GeneratedInjector;
import com.elsabex.driver.view.carrier.CarrierHomePageActivity_GeneratedInjector;
import com.elsabex.driver.view.carrier.DriverManageActivity_GeneratedInjector;
import com.elsabex.driver.view.carrier.ReceiveOrderSelectActivity_GeneratedInjector;
import com.elsabex.driver.view.carrier.ReceiveSelectDriverActivity_GeneratedInjector;
import com.elsabex.driver.view.carrier.ReceiveSelectVehicleActivity_GeneratedInjector;
import com.elsabex.driver.view.dev.ChangeDriverActivity_GeneratedInjector;
import com.elsabex.driver.view.dev.ResetSignActivity_GeneratedInjector;
import com.elsabex.driver.view.dev.UpdatePhoneActivity_GeneratedInjector;
import com.elsabex.driver.view.dev.UpdateReserveOrderActivity_GeneratedInjector;
import com.elsabex.driver.view.login.ChangeAuthActivity_GeneratedInjector;
import com.elsabex.driver.view.login.LoginActivity_GeneratedInjector;
import com.elsabex.driver.view.msg.PushMsgDetailActivity_GeneratedInjector;
import com.elsabex.driver.view.msg.PushMsgListActivity_GeneratedInjector;
import com.elsabex.driver.view.reserve.OrderReserveActivity_GeneratedInjector;
import com.elsabex.driver.view.reserve.OrderReserveAmapActivity_GeneratedInjector;
import com.elsabex.driver.view.reserve.SelectOrderActivity_GeneratedInjector;
import com.elsabex.driver.view.reserve.SelectReserveTimeActivity_GeneratedInjector;
import com.elsabex.driver.view.service.ApplyServiceActivity_GeneratedInjector;
import com.elsabex.driver.view.service.SelectReserveActivity_GeneratedInjector;
import com.elsabex.driver.view.service.ServiceResultActivity_GeneratedInjector;
import com.elsabex.driver.view.setting.SettingActivity_GeneratedInjector;
import com.elsabex.driver.view.sign.BankSignCarrierActivity_GeneratedInjector;
import com.elsabex.driver.view.sign.BankSignDriverActivity_GeneratedInjector;
import com.elsabex.driver.view.sign.CarrierCompanyActivity_GeneratedInjector;
import com.elsabex.driver.view.sign.DriverCardActivity_GeneratedInjector;
import com.elsabex.driver.view.sign.DriverFaceActivity_GeneratedInjector;
import com.elsabex.driver.view.sign.DriverIDCardActivity_GeneratedInjector;
import com.elsabex.driver.view.sign.DriverQualificationActivity_GeneratedInjector;
import com.elsabex.driver.view.sign.DriverVehicleManageActivity_GeneratedInjector;
import com.elsabex.driver.view.sign.PeopleAndVehicleActivity_GeneratedInjector;
import com.elsabex.driver.view.sign.SignInfoCarrierActivity_GeneratedInjector;
import com.elsabex.driver.view.sign.SignInfoDriverActivity_GeneratedInjector;
import com.elsabex.driver.view.sign.SignatureActivity_GeneratedInjector;
import com.elsabex.driver.view.sign.VehicleCardActivity_GeneratedInjector;
import com.elsabex.driver.view.sign.VehicleCardGuaActivity_GeneratedInjector;
import com.elsabex.driver.view.sign.VehicleRoadTransActivity_GeneratedInjector;
import com.elsabex.driver.view.sign.VehicleRoadTransGuaActivity_GeneratedInjector;
import com.elsabex.driver.view.track.AMapTrackActivity_GeneratedInjector;
import com.elsabex.driver.view.wallet.BankCardListActivity_GeneratedInjector;
import com.elsabex.driver.view.wallet.BillDetailActivity_GeneratedInjector;
import com.elsabex.driver.view.wallet.BillListActivity_GeneratedInjector;
import com.elsabex.driver.view.wallet.BindNewCardBySmallAuthActivity_GeneratedInjector;
import com.elsabex.driver.view.wallet.BindNewCardByUnionActivity_GeneratedInjector;
import com.elsabex.driver.view.wallet.RealWithdrawalActivity_GeneratedInjector;
import com.elsabex.driver.view.wallet.RechargeActivity_GeneratedInjector;
import com.elsabex.driver.view.wallet.SelectBankActivity_GeneratedInjector;
import com.elsabex.driver.view.wallet.WalletMoneyActivity_GeneratedInjector;
import com.elsabex.driver.view.wallet.WithdrawalActivity_GeneratedInjector;
import com.elsabex.driver.view.wallet.WxBillListActivity_GeneratedInjector;
import com.elsabex.driver.view.waybill.AddressMapActivity_GeneratedInjector;
import com.elsabex.driver.view.waybill.AddressMapAmapActivity_GeneratedInjector;
import com.elsabex.driver.view.waybill.FaceMatchReportActivity_GeneratedInjector;
import com.elsabex.driver.view.waybill.OrderEvaluateActivity_GeneratedInjector;
import com.elsabex.driver.view.waybill.OrderQueuingActivity_GeneratedInjector;
import com.elsabex.driver.view.waybill.OrderReportActivity_GeneratedInjector;
import com.elsabex.driver.view.waybill.OrderReportAmapActivity_GeneratedInjector;
import com.elsabex.driver.view.waybill.UploadReceiptActivity_GeneratedInjector;
import com.elsabex.driver.view.waybill.UploadReceiptV2Activity_GeneratedInjector;
import com.elsabex.driver.view.waybill.WaybillActivity_GeneratedInjector;
import com.elsabex.driver.view.waybill.WaybillOrderActivity_GeneratedInjector;
import com.elsabex.driver.viewmodel.MainVM_HiltModules;
import com.elsabex.driver.viewmodel.carrier.AddDriverVM_HiltModules;
import com.elsabex.driver.viewmodel.carrier.BindDriverVerifyCodeVM_HiltModules;
import com.elsabex.driver.viewmodel.carrier.CarrierIndexVM_HiltModules;
import com.elsabex.driver.viewmodel.carrier.DriverManageVM_HiltModules;
import com.elsabex.driver.viewmodel.carrier.RecOrderSelectVM_HiltModules;
import com.elsabex.driver.viewmodel.carrier.RecSelectDriverVM_HiltModules;
import com.elsabex.driver.viewmodel.carrier.RecSelectVehicleVM_HiltModules;
import com.elsabex.driver.viewmodel.carrier.VehicleManageVM_HiltModules;
import com.elsabex.driver.viewmodel.dev.ChangeDriverVM_HiltModules;
import com.elsabex.driver.viewmodel.dev.ResetSignVM_HiltModules;
import com.elsabex.driver.viewmodel.dev.UpdatePhoneVM_HiltModules;
import com.elsabex.driver.viewmodel.dev.UpdateReserveOrderVM_HiltModules;
import com.elsabex.driver.viewmodel.login.ChangeAuthVM_HiltModules;
import com.elsabex.driver.viewmodel.login.LoginVM_HiltModules;
import com.elsabex.driver.viewmodel.msg.MsgDetailListVM_HiltModules;
import com.elsabex.driver.viewmodel.msg.MsgListVM_HiltModules;
import com.elsabex.driver.viewmodel.reserve.OrderReserveVM_HiltModules;
import com.elsabex.driver.viewmodel.reserve.SelectOrderVM_HiltModules;
import com.elsabex.driver.viewmodel.reserve.SelectReserveTimeVM_HiltModules;
import com.elsabex.driver.viewmodel.service.ApplyServiceVM_HiltModules;
import com.elsabex.driver.viewmodel.service.ServiceResultVM_HiltModules;
import com.elsabex.driver.viewmodel.setting.SettingVM_HiltModules;
import com.elsabex.driver.viewmodel.sign.BankSignCarrierVM_HiltModules;
import com.elsabex.driver.viewmodel.sign.BankSignDriverVM_HiltModules;
import com.elsabex.driver.viewmodel.sign.CarrierInfoVM_HiltModules;
import com.elsabex.driver.viewmodel.sign.DriverInfoVM_HiltModules;
import com.elsabex.driver.viewmodel.sign.SignatureVM_HiltModules;
import com.elsabex.driver.viewmodel.sign.UpdateFaceVM_HiltModules;
import com.elsabex.driver.viewmodel.sign.UploadCompanyVM_HiltModules;
import com.elsabex.driver.viewmodel.sign.UploadDriverCardVM_HiltModules;
import com.elsabex.driver.viewmodel.sign.UploadIDCardVM_HiltModules;
import com.elsabex.driver.viewmodel.sign.UploadPeopleVehicleVM_HiltModules;
import com.elsabex.driver.viewmodel.sign.UploadQualificationVM_HiltModules;
import com.elsabex.driver.viewmodel.sign.UploadRoadTransVM_HiltModules;
import com.elsabex.driver.viewmodel.sign.UploadVehicleVM_HiltModules;
import com.elsabex.driver.viewmodel.track.TrackingVM_HiltModules;
import com.elsabex.driver.viewmodel.wallet.BankCardListVM_HiltModules;
import com.elsabex.driver.viewmodel.wallet.BillDetailVM_HiltModules;
import com.elsabex.driver.viewmodel.wallet.BillListVM_HiltModules;
import com.elsabex.driver.viewmodel.wallet.BindCardVM_HiltModules;
import com.elsabex.driver.viewmodel.wallet.RealWithdrawalVM_HiltModules;
import com.elsabex.driver.viewmodel.wallet.RechargeVM_HiltModules;
import com.elsabex.driver.viewmodel.wallet.SelectBankVM_HiltModules;
import com.elsabex.driver.viewmodel.wallet.WithdrawalVM_HiltModules;
import com.elsabex.driver.viewmodel.wallet.WxBillListVM_HiltModules;
import com.elsabex.driver.viewmodel.waybill.AddressMapVM_HiltModules;
import com.elsabex.driver.viewmodel.waybill.FaceMatchReportVM_HiltModules;
import com.elsabex.driver.viewmodel.waybill.OrderEvaluateVM_HiltModules;
import com.elsabex.driver.viewmodel.waybill.OrderQueuingVM_HiltModules;
import com.elsabex.driver.viewmodel.waybill.OrderReportVM_HiltModules;
import com.elsabex.driver.viewmodel.waybill.UploadReceiptVM_HiltModules;
import com.elsabex.driver.viewmodel.waybill.WalletMoneyVM_HiltModules;
import com.elsabex.driver.viewmodel.waybill.WaybillOrderVM_HiltModules;
import com.elsabex.driver.viewmodel.waybill.WaybillVM_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Holder for the nested component and module types; Dagger reads their annotations to build the
 * graph, and the outer class carries no state of its own.
 */
public final class App_HiltComponents {
  /**
   * Private so the holder is never instantiated; only its nested types are used.
   */
  private App_HiltComponents() {
  }

  /**
   * Leaf component for views whose injection needs their host fragment. It installs no modules, so
   * everything it injects comes from FragmentC and the ancestors above it. FragmentC is its parent
   * because ViewWithFragmentCBuilderModule is installed there.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * FragmentC hands out this builder through ViewWithFragmentCBuilderModule's binding; under
     * Hilt's ViewWithFragmentComponentBuilder contract the view instance is supplied before
     * build().
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Per-fragment component, made a child of ActivityC by FragmentCBuilderModule. Installing
   * ViewWithFragmentCBuilderModule makes ViewWithFragmentC its child, and the
   * ViewWithFragmentComponentBuilderEntryPoint exposes that builder so views attached to a
   * fragment can get one. FragmentEntryPoint lets a fragment obtain Hilt's default view model
   * factory.
   */
  @Subcomponent(
      modules =   ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    /**
     * Hilt's fragment component manager obtains this builder through ActivityC's
     * FragmentComponentBuilderEntryPoint and passes the fragment in before build, so that fragment
     * instance is bound inside this component.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Per-view component for views hosted directly by an activity. It is a child of ActivityC
   * through ViewCBuilderModule, so fragment bindings are never visible here, unlike in
   * ViewWithFragmentC.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Reached through ActivityC's ViewComponentBuilderEntryPoint; the view is supplied before
     * build().
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Component created for each Hilt view model, installed under ActivityRetainedC rather than
   * ActivityC. A view model can therefore depend on singleton and activity-retained bindings but
   * never on an Activity or its scoped objects. Each listed BindsModule contributes one view
   * model's provider to the map that HiltViewModelFactory reads through
   * ViewModelFactoriesEntryPoint; HiltWrapper_HiltViewModelFactory_ViewModelModule declares the
   * map those modules add to. Two SelectOrderVM module holders share a simple name, so the one
   * from the service package is written fully qualified.
   */
  @Subcomponent(
      modules = {
          AddDriverVM_HiltModules.BindsModule.class,
          AddressMapVM_HiltModules.BindsModule.class,
          ApplyServiceVM_HiltModules.BindsModule.class,
          BankCardListVM_HiltModules.BindsModule.class,
          BankSignCarrierVM_HiltModules.BindsModule.class,
          BankSignDriverVM_HiltModules.BindsModule.class,
          BillDetailVM_HiltModules.BindsModule.class,
          BillListVM_HiltModules.BindsModule.class,
          BindCardVM_HiltModules.BindsModule.class,
          BindDriverVerifyCodeVM_HiltModules.BindsModule.class,
          CarrierIndexVM_HiltModules.BindsModule.class,
          CarrierInfoVM_HiltModules.BindsModule.class,
          ChangeAuthVM_HiltModules.BindsModule.class,
          ChangeDriverVM_HiltModules.BindsModule.class,
          DriverInfoVM_HiltModules.BindsModule.class,
          DriverManageVM_HiltModules.BindsModule.class,
          FaceMatchReportVM_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          LoginVM_HiltModules.BindsModule.class,
          MainVM_HiltModules.BindsModule.class,
          MsgDetailListVM_HiltModules.BindsModule.class,
          MsgListVM_HiltModules.BindsModule.class,
          OrderEvaluateVM_HiltModules.BindsModule.class,
          OrderQueuingVM_HiltModules.BindsModule.class,
          OrderReportVM_HiltModules.BindsModule.class,
          OrderReserveVM_HiltModules.BindsModule.class,
          RealWithdrawalVM_HiltModules.BindsModule.class,
          RecOrderSelectVM_HiltModules.BindsModule.class,
          RecSelectDriverVM_HiltModules.BindsModule.class,
          RecSelectVehicleVM_HiltModules.BindsModule.class,
          RechargeVM_HiltModules.BindsModule.class,
          ResetSignVM_HiltModules.BindsModule.class,
          SelectBankVM_HiltModules.BindsModule.class,
          SelectOrderVM_HiltModules.BindsModule.class,
          com.elsabex.driver.viewmodel.service.SelectOrderVM_HiltModules.BindsModule.class,
          SelectReserveTimeVM_HiltModules.BindsModule.class,
          ServiceResultVM_HiltModules.BindsModule.class,
          SettingVM_HiltModules.BindsModule.class,
          SignatureVM_HiltModules.BindsModule.class,
          TrackingVM_HiltModules.BindsModule.class,
          UpdateFaceVM_HiltModules.BindsModule.class,
          UpdatePhoneVM_HiltModules.BindsModule.class,
          UpdateReserveOrderVM_HiltModules.BindsModule.class,
          UploadCompanyVM_HiltModules.BindsModule.class,
          UploadDriverCardVM_HiltModules.BindsModule.class,
          UploadIDCardVM_HiltModules.BindsModule.class,
          UploadPeopleVehicleVM_HiltModules.BindsModule.class,
          UploadQualificationVM_HiltModules.BindsModule.class,
          UploadReceiptVM_HiltModules.BindsModule.class,
          UploadRoadTransVM_HiltModules.BindsModule.class,
          UploadVehicleVM_HiltModules.BindsModule.class,
          VehicleManageVM_HiltModules.BindsModule.class,
          WalletMoneyVM_HiltModules.BindsModule.class,
          WaybillOrderVM_HiltModules.BindsModule.class,
          WaybillVM_HiltModules.BindsModule.class,
          WithdrawalVM_HiltModules.BindsModule.class,
          WxBillListVM_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Hilt's view model factory supplies the SavedStateHandle through this builder before build,
    // producing one component per view model instance.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Per-activity component, made a child of ActivityRetainedC by ActivityCBuilderModule.
   * HiltWrapper_ActivityModule binds the current Activity, and the two builder modules make
   * FragmentC and ViewC its children, exposed through FragmentComponentBuilderEntryPoint and
   * ViewComponentBuilderEntryPoint. Each _GeneratedInjector interface it implements adds Hilt's
   * inject method for one activity class, so an activity absent from this list cannot be
   * field-injected. SelectOrderActivity exists in two packages, hence the fully qualified service
   * variant. ActivityEntryPoint and ActivityCreatorEntryPoint give an activity Hilt's default view
   * model factory together with access to the ViewModelC builder.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      AddDriverActivity_GeneratedInjector,
      BindDriverVerifySmsCodeActivity_GeneratedInjector,
      CarrierHomePageActivity_GeneratedInjector,
      DriverManageActivity_GeneratedInjector,
      ReceiveOrderSelectActivity_GeneratedInjector,
      ReceiveSelectDriverActivity_GeneratedInjector,
      ReceiveSelectVehicleActivity_GeneratedInjector,
      ChangeDriverActivity_GeneratedInjector,
      ResetSignActivity_GeneratedInjector,
      UpdatePhoneActivity_GeneratedInjector,
      UpdateReserveOrderActivity_GeneratedInjector,
      ChangeAuthActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      PushMsgDetailActivity_GeneratedInjector,
      PushMsgListActivity_GeneratedInjector,
      OrderReserveActivity_GeneratedInjector,
      OrderReserveAmapActivity_GeneratedInjector,
      SelectOrderActivity_GeneratedInjector,
      SelectReserveTimeActivity_GeneratedInjector,
      ApplyServiceActivity_GeneratedInjector,
      com.elsabex.driver.view.service.SelectOrderActivity_GeneratedInjector,
      SelectReserveActivity_GeneratedInjector,
      ServiceResultActivity_GeneratedInjector,
      SettingActivity_GeneratedInjector,
      BankSignCarrierActivity_GeneratedInjector,
      BankSignDriverActivity_GeneratedInjector,
      CarrierCompanyActivity_GeneratedInjector,
      DriverCardActivity_GeneratedInjector,
      DriverFaceActivity_GeneratedInjector,
      DriverIDCardActivity_GeneratedInjector,
      DriverQualificationActivity_GeneratedInjector,
      DriverVehicleManageActivity_GeneratedInjector,
      PeopleAndVehicleActivity_GeneratedInjector,
      SignInfoCarrierActivity_GeneratedInjector,
      SignInfoDriverActivity_GeneratedInjector,
      SignatureActivity_GeneratedInjector,
      VehicleCardActivity_GeneratedInjector,
      VehicleCardGuaActivity_GeneratedInjector,
      VehicleRoadTransActivity_GeneratedInjector,
      VehicleRoadTransGuaActivity_GeneratedInjector,
      AMapTrackActivity_GeneratedInjector,
      BankCardListActivity_GeneratedInjector,
      BillDetailActivity_GeneratedInjector,
      BillListActivity_GeneratedInjector,
      BindNewCardBySmallAuthActivity_GeneratedInjector,
      BindNewCardByUnionActivity_GeneratedInjector,
      RealWithdrawalActivity_GeneratedInjector,
      RechargeActivity_GeneratedInjector,
      SelectBankActivity_GeneratedInjector,
      WalletMoneyActivity_GeneratedInjector,
      WithdrawalActivity_GeneratedInjector,
      WxBillListActivity_GeneratedInjector,
      AddressMapActivity_GeneratedInjector,
      AddressMapAmapActivity_GeneratedInjector,
      FaceMatchReportActivity_GeneratedInjector,
      OrderEvaluateActivity_GeneratedInjector,
      OrderQueuingActivity_GeneratedInjector,
      OrderReportActivity_GeneratedInjector,
      OrderReportAmapActivity_GeneratedInjector,
      UploadReceiptActivity_GeneratedInjector,
      UploadReceiptV2Activity_GeneratedInjector,
      WaybillActivity_GeneratedInjector,
      WaybillOrderActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Hilt's activity component manager reaches this builder through ActivityRetainedC's
    // ActivityComponentBuilderEntryPoint and supplies the Activity before build. A new ActivityC
    // is therefore built per activity instance while its retained parent survives recreation.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Component that outlives activity recreation; a child of SingletonC through
   * ActivityRetainedCBuilderModule, and parent of ActivityC and ViewModelC through the two builder
   * modules listed here. Each KeyModule registers one view model class as a key that
   * HiltViewModelFactory checks when deciding whether Hilt creates that view model. Every view
   * model therefore needs both its KeyModule here and its BindsModule in ViewModelC, and the two
   * lists must stay in step. The lifecycle module and ActivityRetainedLifecycleEntryPoint expose
   * the ActivityRetainedLifecycle that is notified when the retained scope is cleared.
   */
  @Subcomponent(
      modules = {
          AddDriverVM_HiltModules.KeyModule.class,
          AddressMapVM_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          ApplyServiceVM_HiltModules.KeyModule.class,
          BankCardListVM_HiltModules.KeyModule.class,
          BankSignCarrierVM_HiltModules.KeyModule.class,
          BankSignDriverVM_HiltModules.KeyModule.class,
          BillDetailVM_HiltModules.KeyModule.class,
          BillListVM_HiltModules.KeyModule.class,
          BindCardVM_HiltModules.KeyModule.class,
          BindDriverVerifyCodeVM_HiltModules.KeyModule.class,
          CarrierIndexVM_HiltModules.KeyModule.class,
          CarrierInfoVM_HiltModules.KeyModule.class,
          ChangeAuthVM_HiltModules.KeyModule.class,
          ChangeDriverVM_HiltModules.KeyModule.class,
          DriverInfoVM_HiltModules.KeyModule.class,
          DriverManageVM_HiltModules.KeyModule.class,
          FaceMatchReportVM_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          LoginVM_HiltModules.KeyModule.class,
          MainVM_HiltModules.KeyModule.class,
          MsgDetailListVM_HiltModules.KeyModule.class,
          MsgListVM_HiltModules.KeyModule.class,
          OrderEvaluateVM_HiltModules.KeyModule.class,
          OrderQueuingVM_HiltModules.KeyModule.class,
          OrderReportVM_HiltModules.KeyModule.class,
          OrderReserveVM_HiltModules.KeyModule.class,
          RealWithdrawalVM_HiltModules.KeyModule.class,
          RecOrderSelectVM_HiltModules.KeyModule.class,
          RecSelectDriverVM_HiltModules.KeyModule.class,
          RecSelectVehicleVM_HiltModules.KeyModule.class,
          RechargeVM_HiltModules.KeyModule.class,
          ResetSignVM_HiltModules.KeyModule.class,
          SelectBankVM_HiltModules.KeyModule.class,
          SelectOrderVM_HiltModules.KeyModule.class,
          com.elsabex.driver.viewmodel.service.SelectOrderVM_HiltModules.KeyModule.class,
          SelectReserveTimeVM_HiltModules.KeyModule.class,
          ServiceResultVM_HiltModules.KeyModule.class,
          SettingVM_HiltModules.KeyModule.class,
          SignatureVM_HiltModules.KeyModule.class,
          TrackingVM_HiltModules.KeyModule.class,
          UpdateFaceVM_HiltModules.KeyModule.class,
          UpdatePhoneVM_HiltModules.KeyModule.class,
          UpdateReserveOrderVM_HiltModules.KeyModule.class,
          UploadCompanyVM_HiltModules.KeyModule.class,
          UploadDriverCardVM_HiltModules.KeyModule.class,
          UploadIDCardVM_HiltModules.KeyModule.class,
          UploadPeopleVehicleVM_HiltModules.KeyModule.class,
          UploadQualificationVM_HiltModules.KeyModule.class,
          UploadReceiptVM_HiltModules.KeyModule.class,
          UploadRoadTransVM_HiltModules.KeyModule.class,
          UploadVehicleVM_HiltModules.KeyModule.class,
          VehicleManageVM_HiltModules.KeyModule.class,
          WalletMoneyVM_HiltModules.KeyModule.class,
          WaybillOrderVM_HiltModules.KeyModule.class,
          WaybillVM_HiltModules.KeyModule.class,
          WithdrawalVM_HiltModules.KeyModule.class,
          WxBillListVM_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // Obtained from SingletonC through ActivityRetainedComponentBuilderEntryPoint; Hilt keeps the
    // built instance inside a ViewModel of the activity, which is how it survives configuration
    // changes.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Per-service component, attached directly to SingletonC through ServiceCBuilderModule, so a
   * service sees singleton bindings but none from the activity branch.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Reached through SingletonC's ServiceComponentBuilderEntryPoint; the service instance is
     * supplied before build().
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ApplicationContextModule.class,
          DBModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          NetworkModule.class,
          OSSModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements App_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Installed by FragmentC, which makes ViewWithFragmentC its child. The subcomponents attribute
   * alone registers the child; the binding below makes its builder injectable under Hilt's generic
   * type.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Aliases the concrete builder to ViewWithFragmentComponentBuilder, the type that FragmentC's
     * ViewWithFragmentComponentBuilderEntryPoint returns; without this alias that entry point has
     * no binding and the graph does not compile.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed by ActivityC, which makes FragmentC a child of the activity rather than of the
   * retained or singleton component.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Lets ActivityC satisfy FragmentComponentBuilderEntryPoint with FragmentC.Builder, so Hilt's
     * fragment code never needs to name FragmentC.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed by ActivityC alongside FragmentCBuilderModule, so ViewC and FragmentC are siblings
   * and ViewC cannot see fragment bindings.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Supplies the binding behind ViewComponentBuilderEntryPoint on ActivityC.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC, not ActivityC, which is what places ViewModelC beside
   * ActivityC rather than under it.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Exposes ViewModelC.Builder as ViewModelComponentBuilder, the type the view model factory
     * requests through the activity-level creator entry point when it builds a component for a new
     * view model.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC, so each ActivityC is built from a retained parent that may
   * already have served earlier instances of the same screen.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Supplies the binding behind ActivityComponentBuilderEntryPoint on ActivityRetainedC.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed by SingletonC, so the retained component and everything below it see every singleton
   * binding.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Supplies the binding behind ActivityRetainedComponentBuilderEntryPoint on SingletonC, the
     * first builder Hilt reaches for when an activity needs injection.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed by SingletonC, which makes ServiceC a second root-level child next to
   * ActivityRetainedC.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Supplies the binding behind ServiceComponentBuilderEntryPoint on SingletonC; Hilt's service
     * component manager builds a ServiceC from it for each service.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
