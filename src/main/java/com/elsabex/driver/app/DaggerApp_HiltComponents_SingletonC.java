/*
 * Builds and connects the app's dependency graph for Hilt. One application-level component lazily
 * creates and caches the database, the HTTP client, Retrofit, the API service and the OSS client.
 * Child components for retained activity state, activities, fragments, views, services and
 * ViewModels are made through builders, and each builder passes down references to its parents.
 * Cached objects are produced by a provider that switches on an integer id and is wrapped in
 * DoubleCheck, so the OkHttpClient to Retrofit to ApiService chain is built once, on first use.
 * ViewModels are looked up by fully qualified class name, and each lookup constructs a new
 * ViewModel with new repositories over the shared ApiService.
 */
package com.elsabex.driver.app;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.elsabex.driver.data.local.AppDatabase;
import com.elsabex.driver.data.remote.ApiService;
import com.elsabex.driver.data.repository.CommonRepository;
import com.elsabex.driver.data.repository.DriverRepository;
import com.elsabex.driver.data.repository.OcrRepository;
import com.elsabex.driver.data.repository.QysRepository;
import com.elsabex.driver.data.repository.WalletRepository;
import com.elsabex.driver.data.repository.WaybillRepository;
import com.elsabex.driver.di.DBModule;
import com.elsabex.driver.di.DBModule_ProvideAppDatabaseFactory;
import com.elsabex.driver.di.NetworkModule;
import com.elsabex.driver.di.NetworkModule_ProvideApiServiceFactory;
import com.elsabex.driver.di.NetworkModule_ProvideOkHttpClientFactory;
import com.elsabex.driver.di.NetworkModule_ProvideRetrofitFactory;
import com.elsabex.driver.di.OSSModule;
import com.elsabex.driver.di.OSSModule_ProvideOSSOpenAPIFactory;
import com.elsabex.driver.thirdsdk.oss.OSSOpenAPI;
import com.elsabex.driver.util.CityUtil;
import com.elsabex.driver.view.MainActivity;
import com.elsabex.driver.view.MainActivity_MembersInjector;
import com.elsabex.driver.view.carrier.AddDriverActivity;
import com.elsabex.driver.view.carrier.BindDriverVerifySmsCodeActivity;
import com.elsabex.driver.view.carrier.CarrierHomePageActivity;
import com.elsabex.driver.view.carrier.DriverManageActivity;
import com.elsabex.driver.view.carrier.ReceiveOrderSelectActivity;
import com.elsabex.driver.view.carrier.ReceiveSelectDriverActivity;
import com.elsabex.driver.view.carrier.ReceiveSelectVehicleActivity;
import com.elsabex.driver.view.dev.ChangeDriverActivity;
import com.elsabex.driver.view.dev.ResetSignActivity;
import com.elsabex.driver.view.dev.UpdatePhoneActivity;
import com.elsabex.driver.view.dev.UpdateReserveOrderActivity;
import com.elsabex.driver.view.login.ChangeAuthActivity;
import com.elsabex.driver.view.login.LoginActivity;
import com.elsabex.driver.view.login.LoginActivity_MembersInjector;
import com.elsabex.driver.view.msg.PushMsgDetailActivity;
import com.elsabex.driver.view.msg.PushMsgListActivity;
import com.elsabex.driver.view.reserve.OrderReserveActivity;
import com.elsabex.driver.view.reserve.OrderReserveAmapActivity;
import com.elsabex.driver.view.reserve.SelectOrderActivity;
import com.elsabex.driver.view.reserve.SelectReserveTimeActivity;
import com.elsabex.driver.view.service.ApplyServiceActivity;
import com.elsabex.driver.view.service.SelectReserveActivity;
import com.elsabex.driver.view.service.ServiceResultActivity;
import com.elsabex.driver.view.setting.SettingActivity;
import com.elsabex.driver.view.sign.BankSignCarrierActivity;
import com.elsabex.driver.view.sign.BankSignDriverActivity;
import com.elsabex.driver.view.sign.CarrierCompanyActivity;
import com.elsabex.driver.view.sign.DriverCardActivity;
import com.elsabex.driver.view.sign.DriverFaceActivity;
import com.elsabex.driver.view.sign.DriverIDCardActivity;
import com.elsabex.driver.view.sign.DriverQualificationActivity;
import com.elsabex.driver.view.sign.DriverVehicleManageActivity;
import com.elsabex.driver.view.sign.PeopleAndVehicleActivity;
import com.elsabex.driver.view.sign.SignInfoCarrierActivity;
import com.elsabex.driver.view.sign.SignInfoDriverActivity;
import com.elsabex.driver.view.sign.SignatureActivity;
import com.elsabex.driver.view.sign.VehicleCardActivity;
import com.elsabex.driver.view.sign.VehicleCardGuaActivity;
import com.elsabex.driver.view.sign.VehicleRoadTransActivity;
import com.elsabex.driver.view.sign.VehicleRoadTransGuaActivity;
import com.elsabex.driver.view.track.AMapTrackActivity;
import com.elsabex.driver.view.wallet.BankCardListActivity;
import com.elsabex.driver.view.wallet.BillDetailActivity;
import com.elsabex.driver.view.wallet.BillListActivity;
import com.elsabex.driver.view.wallet.BindNewCardBySmallAuthActivity;
import com.elsabex.driver.view.wallet.BindNewCardByUnionActivity;
import com.elsabex.driver.view.wallet.RealWithdrawalActivity;
import com.elsabex.driver.view.wallet.RechargeActivity;
import com.elsabex.driver.view.wallet.SelectBankActivity;
import com.elsabex.driver.view.wallet.WalletMoneyActivity;
import com.elsabex.driver.view.wallet.WithdrawalActivity;
import com.elsabex.driver.view.wallet.WxBillListActivity;
import com.elsabex.driver.view.waybill.AddressMapActivity;
import com.elsabex.driver.view.waybill.AddressMapAmapActivity;
import com.elsabex.driver.view.waybill.FaceMatchReportActivity;
import com.elsabex.driver.view.waybill.OrderEvaluateActivity;
import com.elsabex.driver.view.waybill.OrderQueuingActivity;
import com.elsabex.driver.view.waybill.OrderReportActivity;
import com.elsabex.driver.view.waybill.OrderReportAmapActivity;
import com.elsabex.driver.view.waybill.UploadReceiptActivity;
import com.elsabex.driver.view.waybill.UploadReceiptV2Activity;
import com.elsabex.driver.view.waybill.WaybillActivity;
import com.elsabex.driver.view.waybill.WaybillOrderActivity;
import com.elsabex.driver.viewmodel.MainVM;
import com.elsabex.driver.viewmodel.MainVM_HiltModules_KeyModule_ProvideFactory;
import com.elsabex.driver.viewmodel.carrier.AddDriverVM;
import com.elsabex.driver.viewmodel.carrier.AddDriverVM_HiltModules_KeyModule_ProvideFactory;
import com.elsabex.driver.viewmodel.carrier.BindDriverVerifyCodeVM;
import com.elsabex.driver.viewmodel.carrier.BindDriverVerifyCodeVM_HiltModules_KeyModule_ProvideFactory;
import com.elsabex.driver.viewmodel.carrier.CarrierIndexVM;
import com.elsabex.driver.viewmodel.carrier.CarrierIndexVM_HiltModules_KeyModule_ProvideFactory;
import com.elsabex.driver.viewmodel.carrier.DriverManageVM;
import com.elsabex.driver.viewmodel.carrier.DriverManageVM_HiltModules_KeyModule_ProvideFactory;
import com.elsabex.driver.viewmodel.carrier.RecOrderSelectVM;
import com.elsabex.driver.viewmodel.carrier.RecOrderSelectVM_HiltModules_KeyModule_ProvideFactory;
import com.elsabex.driver.viewmodel.carrier.RecSelectDriverVM;
import com.elsabex.driver.viewmodel.carrier.RecSelectDriverVM_HiltModules_KeyModule_ProvideFactory;
import com.elsabex.driver.viewmodel.carrier.RecSelectVehicleVM;
import com.elsabex.driver.viewmodel.carrier.RecSelectVehicleVM_HiltModules_KeyModule_ProvideFactory;
import com.elsabex.driver.viewmodel.carrier.VehicleManageVM;
import com.elsabex.driver.viewmodel.carrier.VehicleManageVM_HiltModules_KeyModule_ProvideFactory;
import com.elsabex.driver.viewmodel.dev.ChangeDriverVM;
import com.elsabex.driver.viewmodel.dev.ChangeDriverVM_HiltModules_KeyModule_ProvideFactory;
import com.elsabex.driver.viewmodel.dev.ResetSignVM;
import com.elsabex.driver.viewmodel.dev.ResetSignVM_HiltModules_KeyModule_ProvideFactory;
import com.elsabex.driver.viewmodel.dev.UpdatePhoneVM;
import com.elsabex.driver.viewmodel.dev.UpdatePhoneVM_HiltModules_KeyModule_ProvideFactory;
import com.elsabex.driver.viewmodel.dev.UpdateReserveOrderVM;
import com.elsabex.driver.viewmodel.dev.UpdateReserveOrderVM_HiltModules_KeyModule_ProvideFactory;
import com.elsabex.driver.viewmodel.login.ChangeAuthVM;
import com.elsabex.driver.viewmodel.login.ChangeAuthVM_HiltModules_KeyModule_ProvideFactory;
import com.elsabex.driver.viewmodel.login.LoginVM;
import com.elsabex.driver.viewmodel.login.LoginVM_HiltModules_KeyModule_ProvideFactory;
import com.elsabex.driver.viewmodel.msg.MsgDetailListVM;
import com.elsabex.driver.viewmodel.msg.MsgDetailListVM_HiltModules_KeyModule_ProvideFactory;
import com.elsabex.driver.viewmodel.msg.MsgListVM;
import com.elsabex.driver.viewmodel.msg.MsgListVM_HiltModules_KeyModule_ProvideFactory;
import com.elsabex.driver.viewmodel.reserve.OrderReserveVM;
import com.elsabex.driver.viewmodel.reserve.OrderReserveVM_HiltModules_KeyModule_ProvideFactory;
import com.elsabex.driver.viewmodel.reserve.SelectOrderVM;
import com.elsabex.driver.viewmodel.reserve.SelectReserveTimeVM;
import com.elsabex.driver.viewmodel.reserve.SelectReserveTimeVM_HiltModules_KeyModule_ProvideFactory;
import com.elsabex.driver.viewmodel.service.ApplyServiceVM;
import com.elsabex.driver.viewmodel.service.ApplyServiceVM_HiltModules_KeyModule_ProvideFactory;
import com.elsabex.driver.viewmodel.service.SelectOrderVM_HiltModules_KeyModule_ProvideFactory;
import com.elsabex.driver.viewmodel.service.ServiceResultVM;
import com.elsabex.driver.viewmodel.service.ServiceResultVM_HiltModules_KeyModule_ProvideFactory;
import com.elsabex.driver.viewmodel.setting.SettingVM;
import com.elsabex.driver.viewmodel.setting.SettingVM_HiltModules_KeyModule_ProvideFactory;
import com.elsabex.driver.viewmodel.sign.BankSignCarrierVM;
import com.elsabex.driver.viewmodel.sign.BankSignCarrierVM_HiltModules_KeyModule_ProvideFactory;
import com.elsabex.driver.viewmodel.sign.BankSignDriverVM;
import com.elsabex.driver.viewmodel.sign.BankSignDriverVM_HiltModules_KeyModule_ProvideFactory;
import com.elsabex.driver.viewmodel.sign.CarrierInfoVM;
import com.elsabex.driver.viewmodel.sign.CarrierInfoVM_HiltModules_KeyModule_ProvideFactory;
import com.elsabex.driver.viewmodel.sign.DriverInfoVM;
import com.elsabex.driver.viewmodel.sign.DriverInfoVM_HiltModules_KeyModule_ProvideFactory;
import com.elsabex.driver.viewmodel.sign.SignatureVM;
import com.elsabex.driver.viewmodel.sign.SignatureVM_HiltModules_KeyModule_ProvideFactory;
import com.elsabex.driver.viewmodel.sign.UpdateFaceVM;
import com.elsabex.driver.viewmodel.sign.UpdateFaceVM_HiltModules_KeyModule_ProvideFactory;
import com.elsabex.driver.viewmodel.sign.UploadCompanyVM;
import com.elsabex.driver.viewmodel.sign.UploadCompanyVM_HiltModules_KeyModule_ProvideFactory;
import com.elsabex.driver.viewmodel.sign.UploadDriverCardVM;
import com.elsabex.driver.viewmodel.sign.UploadDriverCardVM_HiltModules_KeyModule_ProvideFactory;
import com.elsabex.driver.viewmodel.sign.UploadIDCardVM;
import com.elsabex.driver.viewmodel.sign.UploadIDCardVM_HiltModules_KeyModule_ProvideFactory;
import com.elsabex.driver.viewmodel.sign.UploadPeopleVehicleVM;
import com.elsabex.driver.viewmodel.sign.UploadPeopleVehicleVM_HiltModules_KeyModule_ProvideFactory;
import com.elsabex.driver.viewmodel.sign.UploadQualificationVM;
import com.elsabex.driver.viewmodel.sign.UploadQualificationVM_HiltModules_KeyModule_ProvideFactory;
import com.elsabex.driver.viewmodel.sign.UploadRoadTransVM;
import com.elsabex.driver.viewmodel.sign.UploadRoadTransVM_HiltModules_KeyModule_ProvideFactory;
import com.elsabex.driver.viewmodel.sign.UploadVehicleVM;
import com.elsabex.driver.viewmodel.sign.UploadVehicleVM_HiltModules_KeyModule_ProvideFactory;
import com.elsabex.driver.viewmodel.track.TrackingVM;
import com.elsabex.driver.viewmodel.track.TrackingVM_HiltModules_KeyModule_ProvideFactory;
import com.elsabex.driver.viewmodel.wallet.BankCardListVM;
import com.elsabex.driver.viewmodel.wallet.BankCardListVM_HiltModules_KeyModule_ProvideFactory;
import com.elsabex.driver.viewmodel.wallet.BillDetailVM;
import com.elsabex.driver.viewmodel.wallet.BillDetailVM_HiltModules_KeyModule_ProvideFactory;
import com.elsabex.driver.viewmodel.wallet.BillListVM;
import com.elsabex.driver.viewmodel.wallet.BillListVM_HiltModules_KeyModule_ProvideFactory;
import com.elsabex.driver.viewmodel.wallet.BindCardVM;
import com.elsabex.driver.viewmodel.wallet.BindCardVM_HiltModules_KeyModule_ProvideFactory;
import com.elsabex.driver.viewmodel.wallet.RealWithdrawalVM;
import com.elsabex.driver.viewmodel.wallet.RealWithdrawalVM_HiltModules_KeyModule_ProvideFactory;
import com.elsabex.driver.viewmodel.wallet.RechargeVM;
import com.elsabex.driver.viewmodel.wallet.RechargeVM_HiltModules_KeyModule_ProvideFactory;
import com.elsabex.driver.viewmodel.wallet.SelectBankVM;
import com.elsabex.driver.viewmodel.wallet.SelectBankVM_HiltModules_KeyModule_ProvideFactory;
import com.elsabex.driver.viewmodel.wallet.WithdrawalVM;
import com.elsabex.driver.viewmodel.wallet.WithdrawalVM_HiltModules_KeyModule_ProvideFactory;
import com.elsabex.driver.viewmodel.wallet.WxBillListVM;
import com.elsabex.driver.viewmodel.wallet.WxBillListVM_HiltModules_KeyModule_ProvideFactory;
import com.elsabex.driver.viewmodel.waybill.AddressMapVM;
import com.elsabex.driver.viewmodel.waybill.AddressMapVM_HiltModules_KeyModule_ProvideFactory;
import com.elsabex.driver.viewmodel.waybill.FaceMatchReportVM;
import com.elsabex.driver.viewmodel.waybill.FaceMatchReportVM_HiltModules_KeyModule_ProvideFactory;
import com.elsabex.driver.viewmodel.waybill.OrderEvaluateVM;
import com.elsabex.driver.viewmodel.waybill.OrderEvaluateVM_HiltModules_KeyModule_ProvideFactory;
import com.elsabex.driver.viewmodel.waybill.OrderQueuingVM;
import com.elsabex.driver.viewmodel.waybill.OrderQueuingVM_HiltModules_KeyModule_ProvideFactory;
import com.elsabex.driver.viewmodel.waybill.OrderReportVM;
import com.elsabex.driver.viewmodel.waybill.OrderReportVM_HiltModules_KeyModule_ProvideFactory;
import com.elsabex.driver.viewmodel.waybill.UploadReceiptVM;
import com.elsabex.driver.viewmodel.waybill.UploadReceiptVM_HiltModules_KeyModule_ProvideFactory;
import com.elsabex.driver.viewmodel.waybill.WalletMoneyVM;
import com.elsabex.driver.viewmodel.waybill.WalletMoneyVM_HiltModules_KeyModule_ProvideFactory;
import com.elsabex.driver.viewmodel.waybill.WaybillOrderVM;
import com.elsabex.driver.viewmodel.waybill.WaybillOrderVM_HiltModules_KeyModule_ProvideFactory;
import com.elsabex.driver.viewmodel.waybill.WaybillVM;
import com.elsabex.driver.viewmodel.waybill.WaybillVM_HiltModules_KeyModule_ProvideFactory;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Holds the whole component tree as private nested classes. The only public way in is builder(),
 * which returns the Builder that creates the application-level component.
 */
public final class DaggerApp_HiltComponents_SingletonC {
  /**
   * Private and empty, so this class is never instantiated and serves only as a namespace for
   * builder() and the nested components.
   */
  private DaggerApp_HiltComponents_SingletonC() {
  }

  /**
   * Each call returns a new, independent Builder. The caller must supply an
   * ApplicationContextModule before calling build(), or build() throws IllegalStateException.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Component for a View attached to a fragment, the deepest level of the tree. It keeps
   * references to all four ancestors so its bindings can reach singleton, retained, activity and
   * fragment scoped objects, though it declares no bindings of its own.
   */
  private static final class ViewWithFragmentCImpl extends App_HiltComponents.ViewWithFragmentC {
    /**
     * Self-reference set by a field initializer, which runs before the constructor body. It
     * mirrors the pattern the other components use to hand themselves to child builders.
     */
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Only stores the ancestor chain. Anything the view needs is resolved through these parent
     * references, not copied here.
     */
    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Builder for the fragment-view component. The parents are fixed at construction by
   * FragmentCImpl, and only the View is set afterwards through view().
   */
  private static final class ViewWithFragmentCBuilder implements App_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Stays null until view() is called; build() checks it, so building without a view fails
     * rather than creating a component with no view.
     */
    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // checkNotNull throws NullPointerException right away on a null View, so the error surfaces
      // at the call that passed it, not later in build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewWithFragmentC build() {
      // checkBuilderRequirement throws IllegalStateException naming View.class if view() was never
      // called. The constructor then receives the same parents this builder was created with.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Component for one ViewModel request. It is built by ViewModelCBuilder with a SavedStateHandle
   * and holds a provider for each of 56 ViewModel types, ids 0 to 55. It exposes those providers
   * keyed by class name so the ViewModel factory can pick one.
   */
  private static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
    /**
     * Self-reference passed into every SwitchingProvider so that provider can call this
     * component's private repository factory methods.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Provider fields are not final because initialize() assigns them after the parent fields are
     * set. Each one is a SwitchingProvider whose id selects AddDriverVM here; the others follow in
     * field order.
     */
    private Provider<AddDriverVM> addDriverVMProvider;

    private Provider<AddressMapVM> addressMapVMProvider;

    private Provider<ApplyServiceVM> applyServiceVMProvider;

    private Provider<BankCardListVM> bankCardListVMProvider;

    private Provider<BankSignCarrierVM> bankSignCarrierVMProvider;

    private Provider<BankSignDriverVM> bankSignDriverVMProvider;

    private Provider<BillDetailVM> billDetailVMProvider;

    private Provider<BillListVM> billListVMProvider;

    private Provider<BindCardVM> bindCardVMProvider;

    private Provider<BindDriverVerifyCodeVM> bindDriverVerifyCodeVMProvider;

    private Provider<CarrierIndexVM> carrierIndexVMProvider;

    private Provider<CarrierInfoVM> carrierInfoVMProvider;

    private Provider<ChangeAuthVM> changeAuthVMProvider;

    private Provider<ChangeDriverVM> changeDriverVMProvider;

    private Provider<DriverInfoVM> driverInfoVMProvider;

    private Provider<DriverManageVM> driverManageVMProvider;

    private Provider<FaceMatchReportVM> faceMatchReportVMProvider;

    private Provider<LoginVM> loginVMProvider;

    /**
     * MainVM has the largest dependency set of all the ViewModels; see case 18 of the switching
     * provider.
     */
    private Provider<MainVM> mainVMProvider;

    private Provider<MsgDetailListVM> msgDetailListVMProvider;

    private Provider<MsgListVM> msgListVMProvider;

    private Provider<OrderEvaluateVM> orderEvaluateVMProvider;

    private Provider<OrderQueuingVM> orderQueuingVMProvider;

    private Provider<OrderReportVM> orderReportVMProvider;

    private Provider<OrderReserveVM> orderReserveVMProvider;

    private Provider<RealWithdrawalVM> realWithdrawalVMProvider;

    private Provider<RecOrderSelectVM> recOrderSelectVMProvider;

    private Provider<RecSelectDriverVM> recSelectDriverVMProvider;

    private Provider<RecSelectVehicleVM> recSelectVehicleVMProvider;

    private Provider<RechargeVM> rechargeVMProvider;

    private Provider<ResetSignVM> resetSignVMProvider;

    private Provider<SelectBankVM> selectBankVMProvider;

    /**
     * Refers to the reserve-package SelectOrderVM, which is the one imported by simple name.
     */
    private Provider<SelectOrderVM> selectOrderVMProvider;

    /**
     * The service-package SelectOrderVM has the same simple name as the reserve one, so it is
     * written with its full package name and given a separate field name.
     */
    private Provider<com.elsabex.driver.viewmodel.service.SelectOrderVM> serviceSelectOrderVMProvider;

    private Provider<SelectReserveTimeVM> selectReserveTimeVMProvider;

    private Provider<ServiceResultVM> serviceResultVMProvider;

    private Provider<SettingVM> settingVMProvider;

    private Provider<SignatureVM> signatureVMProvider;

    private Provider<TrackingVM> trackingVMProvider;

    private Provider<UpdateFaceVM> updateFaceVMProvider;

    private Provider<UpdatePhoneVM> updatePhoneVMProvider;

    private Provider<UpdateReserveOrderVM> updateReserveOrderVMProvider;

    private Provider<UploadCompanyVM> uploadCompanyVMProvider;

    private Provider<UploadDriverCardVM> uploadDriverCardVMProvider;

    private Provider<UploadIDCardVM> uploadIDCardVMProvider;

    private Provider<UploadPeopleVehicleVM> uploadPeopleVehicleVMProvider;

    private Provider<UploadQualificationVM> uploadQualificationVMProvider;

    private Provider<UploadReceiptVM> uploadReceiptVMProvider;

    private Provider<UploadRoadTransVM> uploadRoadTransVMProvider;

    private Provider<UploadVehicleVM> uploadVehicleVMProvider;

    private Provider<VehicleManageVM> vehicleManageVMProvider;

    private Provider<WalletMoneyVM> walletMoneyVMProvider;

    private Provider<WaybillOrderVM> waybillOrderVMProvider;

    private Provider<WaybillVM> waybillVMProvider;

    private Provider<WithdrawalVM> withdrawalVMProvider;

    /**
     * Last of the 56 provider fields; its id is 55, the highest case in the switching provider.
     */
    private Provider<WxBillListVM> wxBillListVMProvider;

    /**
     * Parent references. This component reads singleton providers through singletonCImpl whenever
     * it builds a repository or a ViewModel.
     */
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Stores the parents first because initialize() passes singletonCImpl and
     * activityRetainedCImpl into every provider it creates. Running initialize() before those
     * assignments would give each provider null parents.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


      // Runs inside the constructor so all 56 provider fields are non-null before
      // getHiltViewModelMap() can be called on the finished component.
      initialize(savedStateHandleParam);

    }

    /**
     * Returns a new CommonRepository on every call; nothing is cached at this level. Both
     * arguments come from DoubleCheck-wrapped singleton providers. For example, AddDriverVM and
     * LoginVM each get their own CommonRepository, but both hold the same ApiService and
     * OSSOpenAPI instances.
     */
    private CommonRepository commonRepository() {
      return new CommonRepository(singletonCImpl.provideApiServiceProvider.get(), singletonCImpl.provideOSSOpenAPIProvider.get());
    }

    /**
     * New DriverRepository per call over the shared singleton ApiService. A ViewModel that asks
     * for it twice, or two ViewModels, each receive separate repository objects.
     */
    private DriverRepository driverRepository() {
      return new DriverRepository(singletonCImpl.provideApiServiceProvider.get());
    }

    /**
     * New WalletRepository per call, wrapping the single cached ApiService.
     */
    private WalletRepository walletRepository() {
      return new WalletRepository(singletonCImpl.provideApiServiceProvider.get());
    }

    /**
     * New QysRepository per call over the shared ApiService. Only CarrierInfoVM, DriverInfoVM and
     * DriverManageVM request it.
     */
    private QysRepository qysRepository() {
      return new QysRepository(singletonCImpl.provideApiServiceProvider.get());
    }

    /**
     * New WaybillRepository per call over the shared ApiService. MainVM, the order ViewModels and
     * the reserve and service ViewModels use it.
     */
    private WaybillRepository waybillRepository() {
      return new WaybillRepository(singletonCImpl.provideApiServiceProvider.get());
    }

    /**
     * New OcrRepository per call over the shared ApiService. Only the document-upload ViewModels
     * (company, driver card, ID card, road transport, vehicle) receive it.
     */
    private OcrRepository ocrRepository() {
      return new OcrRepository(singletonCImpl.provideApiServiceProvider.get());
    }

    /**
     * Ties each provider field to a numeric case in SwitchingProvider.get(). The ids must match
     * the case labels exactly: a mismatched id would make a provider return an object of another
     * type, and the unchecked cast would then fail only where the value is used.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      // No DoubleCheck wrapper here, unlike the singleton providers, so every get() on these
      // providers constructs a new ViewModel instance.
      this.addDriverVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.addressMapVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.applyServiceVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.bankCardListVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.bankSignCarrierVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.bankSignDriverVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.billDetailVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.billListVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.bindCardVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.bindDriverVerifyCodeVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.carrierIndexVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.carrierInfoVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.changeAuthVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.changeDriverVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.driverInfoVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.driverManageVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.faceMatchReportVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.loginVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.mainVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.msgDetailListVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.msgListVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.orderEvaluateVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.orderQueuingVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.orderReportVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.orderReserveVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.realWithdrawalVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.recOrderSelectVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.recSelectDriverVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.recSelectVehicleVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.rechargeVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.resetSignVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.selectBankVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      // Id 32 selects the reserve-package SelectOrderVM, and id 33 selects the service-package
      // one; the two cases are kept apart only by their ids and their map keys.
      this.selectOrderVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.serviceSelectOrderVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.selectReserveTimeVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.serviceResultVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.settingVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.signatureVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.trackingVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.updateFaceVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      this.updatePhoneVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
      this.updateReserveOrderVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
      this.uploadCompanyVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
      this.uploadDriverCardVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43);
      this.uploadIDCardVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44);
      this.uploadPeopleVehicleVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45);
      this.uploadQualificationVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46);
      this.uploadReceiptVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 47);
      this.uploadRoadTransVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 48);
      this.uploadVehicleVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 49);
      this.vehicleManageVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 50);
      this.walletMoneyVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 51);
      this.waybillOrderVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 52);
      this.waybillVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 53);
      this.withdrawalVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 54);
      // Final id 55. Adding a ViewModel means a new field, a new id here, a new case, a map entry
      // and a key, all kept consistent.
      this.wxBillListVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 55);
    }

    /**
     * Builds a new map on each call, sized for 56 entries. Keys are fully qualified class names,
     * which is why the two SelectOrderVM classes in different packages can coexist. The raw
     * Provider cast is needed because Provider<AddDriverVM> is not a subtype of
     * Provider<ViewModel> in Java generics, so each value is cast to fit the shared value type.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Every name here must also appear in the activity component's getViewModelKeys() set. A
      // class listed in one place and not the other would not be resolved through both lookups.
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(56).put("com.elsabex.driver.viewmodel.carrier.AddDriverVM", ((Provider) addDriverVMProvider)).put("com.elsabex.driver.viewmodel.waybill.AddressMapVM", ((Provider) addressMapVMProvider)).put("com.elsabex.driver.viewmodel.service.ApplyServiceVM", ((Provider) applyServiceVMProvider)).put("com.elsabex.driver.viewmodel.wallet.BankCardListVM", ((Provider) bankCardListVMProvider)).put("com.elsabex.driver.viewmodel.sign.BankSignCarrierVM", ((Provider) bankSignCarrierVMProvider)).put("com.elsabex.driver.viewmodel.sign.BankSignDriverVM", ((Provider) bankSignDriverVMProvider)).put("com.elsabex.driver.viewmodel.wallet.BillDetailVM", ((Provider) billDetailVMProvider)).put("com.elsabex.driver.viewmodel.wallet.BillListVM", ((Provider) billListVMProvider)).put("com.elsabex.driver.viewmodel.wallet.BindCardVM", ((Provider) bindCardVMProvider)).put("com.elsabex.driver.viewmodel.carrier.BindDriverVerifyCodeVM", ((Provider) bindDriverVerifyCodeVMProvider)).put("com.elsabex.driver.viewmodel.carrier.CarrierIndexVM", ((Provider) carrierIndexVMProvider)).put("com.elsabex.driver.viewmodel.sign.CarrierInfoVM", ((Provider) carrierInfoVMProvider)).put("com.elsabex.driver.viewmodel.login.ChangeAuthVM", ((Provider) changeAuthVMProvider)).put("com.elsabex.driver.viewmodel.dev.ChangeDriverVM", ((Provider) changeDriverVMProvider)).put("com.elsabex.driver.viewmodel.sign.DriverInfoVM", ((Provider) driverInfoVMProvider)).put("com.elsabex.driver.viewmodel.carrier.DriverManageVM", ((Provider) driverManageVMProvider)).put("com.elsabex.driver.viewmodel.waybill.FaceMatchReportVM", ((Provider) faceMatchReportVMProvider)).put("com.elsabex.driver.viewmodel.login.LoginVM", ((Provider) loginVMProvider)).put("com.elsabex.driver.viewmodel.MainVM", ((Provider) mainVMProvider)).put("com.elsabex.driver.viewmodel.msg.MsgDetailListVM", ((Provider) msgDetailListVMProvider)).put("com.elsabex.driver.viewmodel.msg.MsgListVM", ((Provider) msgListVMProvider)).put("com.elsabex.driver.viewmodel.waybill.OrderEvaluateVM", ((Provider) orderEvaluateVMProvider)).put("com.elsabex.driver.viewmodel.waybill.OrderQueuingVM", ((Provider) orderQueuingVMProvider)).put("com.elsabex.driver.viewmodel.waybill.OrderReportVM", ((Provider) orderReportVMProvider)).put("com.elsabex.driver.viewmodel.reserve.OrderReserveVM", ((Provider) orderReserveVMProvider)).put("com.elsabex.driver.viewmodel.wallet.RealWithdrawalVM", ((Provider) realWithdrawalVMProvider)).put("com.elsabex.driver.viewmodel.carrier.RecOrderSelectVM", ((Provider) recOrderSelectVMProvider)).put("com.elsabex.driver.viewmodel.carrier.RecSelectDriverVM", ((Provider) recSelectDriverVMProvider)).put("com.elsabex.driver.viewmodel.carrier.RecSelectVehicleVM", ((Provider) recSelectVehicleVMProvider)).put("com.elsabex.driver.viewmodel.wallet.RechargeVM", ((Provider) rechargeVMProvider)).put("com.elsabex.driver.viewmodel.dev.ResetSignVM", ((Provider) resetSignVMProvider)).put("com.elsabex.driver.viewmodel.wallet.SelectBankVM", ((Provider) selectBankVMProvider)).put("com.elsabex.driver.viewmodel.reserve.SelectOrderVM", ((Provider) selectOrderVMProvider)).put("com.elsabex.driver.viewmodel.service.SelectOrderVM", ((Provider) serviceSelectOrderVMProvider)).put("com.elsabex.driver.viewmodel.reserve.SelectReserveTimeVM", ((Provider) selectReserveTimeVMProvider)).put("com.elsabex.driver.viewmodel.service.ServiceResultVM", ((Provider) serviceResultVMProvider)).put("com.elsabex.driver.viewmodel.setting.SettingVM", ((Provider) settingVMProvider)).put("com.elsabex.driver.viewmodel.sign.SignatureVM", ((Provider) signatureVMProvider)).put("com.elsabex.driver.viewmodel.track.TrackingVM", ((Provider) trackingVMProvider)).put("com.elsabex.driver.viewmodel.sign.UpdateFaceVM", ((Provider) updateFaceVMProvider)).put("com.elsabex.driver.viewmodel.dev.UpdatePhoneVM", ((Provider) updatePhoneVMProvider)).put("com.elsabex.driver.viewmodel.dev.UpdateReserveOrderVM", ((Provider) updateReserveOrderVMProvider)).put("com.elsabex.driver.viewmodel.sign.UploadCompanyVM", ((Provider) uploadCompanyVMProvider)).put("com.elsabex.driver.viewmodel.sign.UploadDriverCardVM", ((Provider) uploadDriverCardVMProvider)).put("com.elsabex.driver.viewmodel.sign.UploadIDCardVM", ((Provider) uploadIDCardVMProvider)).put("com.elsabex.driver.viewmodel.sign.UploadPeopleVehicleVM", ((Provider) uploadPeopleVehicleVMProvider)).put("com.elsabex.driver.viewmodel.sign.UploadQualificationVM", ((Provider) uploadQualificationVMProvider)).put("com.elsabex.driver.viewmodel.waybill.UploadReceiptVM", ((Provider) uploadReceiptVMProvider)).put("com.elsabex.driver.viewmodel.sign.UploadRoadTransVM", ((Provider) uploadRoadTransVMProvider)).put("com.elsabex.driver.viewmodel.sign.UploadVehicleVM", ((Provider) uploadVehicleVMProvider)).put("com.elsabex.driver.viewmodel.carrier.VehicleManageVM", ((Provider) vehicleManageVMProvider)).put("com.elsabex.driver.viewmodel.waybill.WalletMoneyVM", ((Provider) walletMoneyVMProvider)).put("com.elsabex.driver.viewmodel.waybill.WaybillOrderVM", ((Provider) waybillOrderVMProvider)).put("com.elsabex.driver.viewmodel.waybill.WaybillVM", ((Provider) waybillVMProvider)).put("com.elsabex.driver.viewmodel.wallet.WithdrawalVM", ((Provider) withdrawalVMProvider)).put("com.elsabex.driver.viewmodel.wallet.WxBillListVM", ((Provider) wxBillListVMProvider)).build();
    }

    /**
     * One provider class serves all 56 ViewModel bindings, choosing what to build by id. It holds
     * the same three component references so each case can reach singleton objects and this
     * component's repository methods.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction; valid values are 0 to 55, each matching one case label below.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Dispatches on id. Repository arguments are newly made per call, and ApiService or
        // AppDatabase arguments are the cached singletons.
        switch (id) {
          case 0: // com.elsabex.driver.viewmodel.carrier.AddDriverVM 
          // Id 0: AddDriverVM receives a new CommonRepository and a new DriverRepository, each
          // wrapping the singleton ApiService.
          return (T) new AddDriverVM(viewModelCImpl.commonRepository(), viewModelCImpl.driverRepository());

          case 1: // com.elsabex.driver.viewmodel.waybill.AddressMapVM 
          // Id 1: AddressMapVM takes the ApiService directly rather than through a repository.
          return (T) new AddressMapVM(singletonCImpl.provideApiServiceProvider.get());

          case 2: // com.elsabex.driver.viewmodel.service.ApplyServiceVM 
          // Id 2: ApplyServiceVM gets both a CommonRepository and the raw ApiService, so it
          // reaches the same ApiService instance two ways.
          return (T) new ApplyServiceVM(viewModelCImpl.commonRepository(), singletonCImpl.provideApiServiceProvider.get());

          case 3: // com.elsabex.driver.viewmodel.wallet.BankCardListVM 
          return (T) new BankCardListVM(viewModelCImpl.walletRepository());

          case 4: // com.elsabex.driver.viewmodel.sign.BankSignCarrierVM 
          return (T) new BankSignCarrierVM(viewModelCImpl.driverRepository());

          case 5: // com.elsabex.driver.viewmodel.sign.BankSignDriverVM 
          return (T) new BankSignDriverVM(viewModelCImpl.driverRepository());

          case 6: // com.elsabex.driver.viewmodel.wallet.BillDetailVM 
          return (T) new BillDetailVM(viewModelCImpl.walletRepository());

          case 7: // com.elsabex.driver.viewmodel.wallet.BillListVM 
          return (T) new BillListVM(viewModelCImpl.walletRepository());

          case 8: // com.elsabex.driver.viewmodel.wallet.BindCardVM 
          return (T) new BindCardVM(viewModelCImpl.driverRepository());

          case 9: // com.elsabex.driver.viewmodel.carrier.BindDriverVerifyCodeVM 
          return (T) new BindDriverVerifyCodeVM(viewModelCImpl.commonRepository(), viewModelCImpl.driverRepository());

          case 10: // com.elsabex.driver.viewmodel.carrier.CarrierIndexVM 
          return (T) new CarrierIndexVM(viewModelCImpl.commonRepository(), viewModelCImpl.driverRepository());

          case 11: // com.elsabex.driver.viewmodel.sign.CarrierInfoVM 
          // Id 11: CarrierInfoVM needs three new repositories plus the ApiService. The get() calls
          // on the singleton provider all return the same cached object.
          return (T) new CarrierInfoVM(viewModelCImpl.commonRepository(), viewModelCImpl.driverRepository(), viewModelCImpl.qysRepository(), singletonCImpl.provideApiServiceProvider.get());

          case 12: // com.elsabex.driver.viewmodel.login.ChangeAuthVM 
          return (T) new ChangeAuthVM(viewModelCImpl.commonRepository());

          case 13: // com.elsabex.driver.viewmodel.dev.ChangeDriverVM 
          return (T) new ChangeDriverVM(viewModelCImpl.commonRepository());

          case 14: // com.elsabex.driver.viewmodel.sign.DriverInfoVM 
          // Id 14: DriverInfoVM has the same dependency shape as CarrierInfoVM: common, driver and
          // qys repositories plus the ApiService.
          return (T) new DriverInfoVM(viewModelCImpl.commonRepository(), viewModelCImpl.driverRepository(), viewModelCImpl.qysRepository(), singletonCImpl.provideApiServiceProvider.get());

          case 15: // com.elsabex.driver.viewmodel.carrier.DriverManageVM 
          return (T) new DriverManageVM(viewModelCImpl.commonRepository(), viewModelCImpl.driverRepository(), viewModelCImpl.qysRepository());

          case 16: // com.elsabex.driver.viewmodel.waybill.FaceMatchReportVM 
          return (T) new FaceMatchReportVM(viewModelCImpl.waybillRepository(), viewModelCImpl.driverRepository());

          case 17: // com.elsabex.driver.viewmodel.login.LoginVM 
          return (T) new LoginVM(viewModelCImpl.commonRepository());

          case 18: // com.elsabex.driver.viewmodel.MainVM 
          // Id 18: MainVM receives four new repositories plus the singleton AppDatabase and
          // ApiService. Six constructor arguments are evaluated left to right; the first
          // provideApiServiceProvider.get() may build the whole OkHttp, Retrofit and ApiService
          // chain if nothing earlier did.
          return (T) new MainVM(viewModelCImpl.commonRepository(), viewModelCImpl.waybillRepository(), viewModelCImpl.driverRepository(), viewModelCImpl.walletRepository(), singletonCImpl.provideAppDatabaseProvider.get(), singletonCImpl.provideApiServiceProvider.get());

          case 19: // com.elsabex.driver.viewmodel.msg.MsgDetailListVM 
          return (T) new MsgDetailListVM(viewModelCImpl.commonRepository());

          case 20: // com.elsabex.driver.viewmodel.msg.MsgListVM 
          // Id 20: MsgListVM bypasses repositories and takes the ApiService and the AppDatabase
          // singleton directly.
          return (T) new MsgListVM(singletonCImpl.provideApiServiceProvider.get(), singletonCImpl.provideAppDatabaseProvider.get());

          case 21: // com.elsabex.driver.viewmodel.waybill.OrderEvaluateVM 
          return (T) new OrderEvaluateVM(viewModelCImpl.waybillRepository());

          case 22: // com.elsabex.driver.viewmodel.waybill.OrderQueuingVM 
          return (T) new OrderQueuingVM(viewModelCImpl.waybillRepository());

          case 23: // com.elsabex.driver.viewmodel.waybill.OrderReportVM 
          return (T) new OrderReportVM(viewModelCImpl.commonRepository(), viewModelCImpl.waybillRepository());

          case 24: // com.elsabex.driver.viewmodel.reserve.OrderReserveVM 
          return (T) new OrderReserveVM(viewModelCImpl.commonRepository(), viewModelCImpl.waybillRepository());

          case 25: // com.elsabex.driver.viewmodel.wallet.RealWithdrawalVM 
          return (T) new RealWithdrawalVM(viewModelCImpl.walletRepository());

          case 26: // com.elsabex.driver.viewmodel.carrier.RecOrderSelectVM 
          return (T) new RecOrderSelectVM(viewModelCImpl.waybillRepository(), viewModelCImpl.walletRepository());

          case 27: // com.elsabex.driver.viewmodel.carrier.RecSelectDriverVM 
          return (T) new RecSelectDriverVM(viewModelCImpl.commonRepository(), viewModelCImpl.driverRepository());

          case 28: // com.elsabex.driver.viewmodel.carrier.RecSelectVehicleVM 
          return (T) new RecSelectVehicleVM(viewModelCImpl.commonRepository(), viewModelCImpl.driverRepository());

          case 29: // com.elsabex.driver.viewmodel.wallet.RechargeVM 
          return (T) new RechargeVM(viewModelCImpl.walletRepository());

          case 30: // com.elsabex.driver.viewmodel.dev.ResetSignVM 
          return (T) new ResetSignVM(viewModelCImpl.commonRepository());

          case 31: // com.elsabex.driver.viewmodel.wallet.SelectBankVM 
          return (T) new SelectBankVM(viewModelCImpl.walletRepository());

          case 32: // com.elsabex.driver.viewmodel.reserve.SelectOrderVM 
          // Id 32: reserve-package SelectOrderVM built on a WaybillRepository.
          return (T) new SelectOrderVM(viewModelCImpl.waybillRepository());

          case 33: // com.elsabex.driver.viewmodel.service.SelectOrderVM 
          // Id 33: service-package SelectOrderVM, named in full to avoid the clash with the
          // imported reserve class; it also takes a WaybillRepository.
          return (T) new com.elsabex.driver.viewmodel.service.SelectOrderVM(viewModelCImpl.waybillRepository());

          case 34: // com.elsabex.driver.viewmodel.reserve.SelectReserveTimeVM 
          return (T) new SelectReserveTimeVM(viewModelCImpl.waybillRepository());

          case 35: // com.elsabex.driver.viewmodel.service.ServiceResultVM 
          return (T) new ServiceResultVM(viewModelCImpl.waybillRepository());

          case 36: // com.elsabex.driver.viewmodel.setting.SettingVM 
          return (T) new SettingVM(viewModelCImpl.commonRepository());

          case 37: // com.elsabex.driver.viewmodel.sign.SignatureVM 
          return (T) new SignatureVM(singletonCImpl.provideApiServiceProvider.get(), viewModelCImpl.commonRepository());

          case 38: // com.elsabex.driver.viewmodel.track.TrackingVM 
          return (T) new TrackingVM(viewModelCImpl.waybillRepository());

          case 39: // com.elsabex.driver.viewmodel.sign.UpdateFaceVM 
          return (T) new UpdateFaceVM(viewModelCImpl.driverRepository());

          case 40: // com.elsabex.driver.viewmodel.dev.UpdatePhoneVM 
          return (T) new UpdatePhoneVM(viewModelCImpl.commonRepository());

          case 41: // com.elsabex.driver.viewmodel.dev.UpdateReserveOrderVM 
          return (T) new UpdateReserveOrderVM(viewModelCImpl.commonRepository());

          case 42: // com.elsabex.driver.viewmodel.sign.UploadCompanyVM 
          // Id 42: UploadCompanyVM combines CommonRepository, an OcrRepository and the ApiService;
          // ids 43 and 44 have the same shape.
          return (T) new UploadCompanyVM(viewModelCImpl.commonRepository(), viewModelCImpl.ocrRepository(), singletonCImpl.provideApiServiceProvider.get());

          case 43: // com.elsabex.driver.viewmodel.sign.UploadDriverCardVM 
          return (T) new UploadDriverCardVM(viewModelCImpl.commonRepository(), viewModelCImpl.ocrRepository(), singletonCImpl.provideApiServiceProvider.get());

          case 44: // com.elsabex.driver.viewmodel.sign.UploadIDCardVM 
          return (T) new UploadIDCardVM(viewModelCImpl.commonRepository(), viewModelCImpl.ocrRepository(), singletonCImpl.provideApiServiceProvider.get());

          case 45: // com.elsabex.driver.viewmodel.sign.UploadPeopleVehicleVM 
          return (T) new UploadPeopleVehicleVM(viewModelCImpl.commonRepository(), singletonCImpl.provideApiServiceProvider.get());

          case 46: // com.elsabex.driver.viewmodel.sign.UploadQualificationVM 
          return (T) new UploadQualificationVM(viewModelCImpl.commonRepository(), singletonCImpl.provideApiServiceProvider.get());

          case 47: // com.elsabex.driver.viewmodel.waybill.UploadReceiptVM 
          return (T) new UploadReceiptVM(singletonCImpl.provideApiServiceProvider.get(), viewModelCImpl.waybillRepository(), viewModelCImpl.commonRepository());

          case 48: // com.elsabex.driver.viewmodel.sign.UploadRoadTransVM 
          // Id 48: UploadRoadTransVM adds a DriverRepository to the common, OCR and ApiService
          // set, giving four arguments; UploadVehicleVM at id 49 matches it.
          return (T) new UploadRoadTransVM(viewModelCImpl.commonRepository(), viewModelCImpl.ocrRepository(), viewModelCImpl.driverRepository(), singletonCImpl.provideApiServiceProvider.get());

          case 49: // com.elsabex.driver.viewmodel.sign.UploadVehicleVM 
          return (T) new UploadVehicleVM(viewModelCImpl.commonRepository(), viewModelCImpl.ocrRepository(), viewModelCImpl.driverRepository(), singletonCImpl.provideApiServiceProvider.get());

          case 50: // com.elsabex.driver.viewmodel.carrier.VehicleManageVM 
          // Id 50: VehicleManageVM takes ApiService first, then common and driver repositories;
          // argument order follows its constructor, not the order used elsewhere.
          return (T) new VehicleManageVM(singletonCImpl.provideApiServiceProvider.get(), viewModelCImpl.commonRepository(), viewModelCImpl.driverRepository());

          case 51: // com.elsabex.driver.viewmodel.waybill.WalletMoneyVM 
          return (T) new WalletMoneyVM(viewModelCImpl.walletRepository());

          case 52: // com.elsabex.driver.viewmodel.waybill.WaybillOrderVM 
          return (T) new WaybillOrderVM(viewModelCImpl.commonRepository(), viewModelCImpl.driverRepository(), viewModelCImpl.waybillRepository());

          case 53: // com.elsabex.driver.viewmodel.waybill.WaybillVM 
          return (T) new WaybillVM(viewModelCImpl.waybillRepository(), viewModelCImpl.walletRepository());

          case 54: // com.elsabex.driver.viewmodel.wallet.WithdrawalVM 
          return (T) new WithdrawalVM(singletonCImpl.provideApiServiceProvider.get(), viewModelCImpl.walletRepository());

          case 55: // com.elsabex.driver.viewmodel.wallet.WxBillListVM 
          return (T) new WxBillListVM(viewModelCImpl.walletRepository());

          // Any id outside 0 to 55 reaches here and throws AssertionError carrying the id, so a
          // bad id fails on the first get() instead of returning null.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Builder for one ViewModel component. Parents are fixed at creation; the SavedStateHandle must
   * be supplied before build().
   */
  private static final class ViewModelCBuilder implements App_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Null until savedStateHandle() is called; build() refuses to proceed while it is still null.
     */
    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Throws NullPointerException immediately for a null handle, so a missing handle is reported
      // at the setter.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public App_HiltComponents.ViewModelC build() {
      // Throws IllegalStateException naming SavedStateHandle if the setter was never called. Each
      // build() makes a new ViewModelCImpl with a new set of providers.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle);
    }
  }

  /**
   * Component for a View attached directly to an activity, not to a fragment. It holds the
   * singleton, retained and activity parents and declares no bindings of its own.
   */
  private static final class ViewCImpl extends App_HiltComponents.ViewC {
    /**
     * Self-reference initialized before the constructor body, in the same way as the other
     * components.
     */
    private final ViewCImpl viewCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Stores the three ancestors; bindings for this view resolve through them.
     */
    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Builder for activity-level views, created by ActivityCImpl.viewComponentBuilder() with that
   * activity's component as parent.
   */
  private static final class ViewCBuilder implements App_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      // Rejects a null View at once with NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewC build() {
      // Throws IllegalStateException naming View if view() was never called before build().
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Root of the tree. Holds the modules and five DoubleCheck-wrapped providers, so each singleton
   * object is created at most once per instance of this component and then shared with every
   * child.
   */
  private static final class SingletonCImpl extends App_HiltComponents.SingletonC {
    /**
     * Required module; provides the application Context used by the database and OSS factories and
     * the Application used by the ViewModel factory.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * Self-reference given to its SwitchingProvider and to child builders. Because it is a field
     * initializer, it is already set when the constructor calls initialize().
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Cached AppDatabase, shared by MainVM, MsgListVM and every CityUtil made for MainActivity and
     * LoginActivity.
     */
    private Provider<AppDatabase> provideAppDatabaseProvider;

    /**
     * Cached ApiService. Every repository and many ViewModels read it, so all network access in
     * this graph goes through one instance.
     */
    private Provider<ApiService> provideApiServiceProvider;

    /**
     * Cached Retrofit, read only when the ApiService provider builds its value.
     */
    private Provider<Retrofit> provideRetrofitProvider;

    /**
     * Cached OkHttpClient, read only when the Retrofit provider builds its value.
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider;

    /**
     * Cached OSSOpenAPI, used only by CommonRepository.
     */
    private Provider<OSSOpenAPI> provideOSSOpenAPIProvider;

    /**
     * Module objects are kept as fields because the SwitchingProvider reads them through
     * singletonCImpl at creation time, possibly long after construction.
     */
    private final OSSModule oSSModule;

    private final NetworkModule networkModule;

    private final DBModule dBModule;

    /**
     * Assigns every module field before initialize(). The providers read these fields later, on
     * first get(), so they must be set when the constructor finishes.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
        DBModule dBModuleParam, NetworkModule networkModuleParam, OSSModule oSSModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      this.oSSModule = oSSModuleParam;
      this.networkModule = networkModuleParam;
      this.dBModule = dBModuleParam;
      // Sets the provider fields. No provider is invoked during construction, so nothing is built
      // until the first get().
      initialize(applicationContextModuleParam, dBModuleParam, networkModuleParam, oSSModuleParam);

    }

    /**
     * Wraps each SwitchingProvider in DoubleCheck, which runs the inner get() once and returns the
     * cached result on later calls. The assignment order differs from the id order, but since
     * values are resolved lazily, every field only needs to be assigned before any get(), which
     * the constructor ensures.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam,
        final DBModule dBModuleParam, final NetworkModule networkModuleParam,
        final OSSModule oSSModuleParam) {
      // Id 0: AppDatabase.
      this.provideAppDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(singletonCImpl, 0));
      // Id 3: OkHttpClient, assigned before Retrofit and ApiService, though their lazy resolution
      // does not depend on this order.
      this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 3));
      this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 2));
      // Id 1: ApiService. Its first get() calls Retrofit's provider, whose first get() calls
      // OkHttpClient's, so one request can build all three.
      this.provideApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<ApiService>(singletonCImpl, 1));
      // Id 4: OSSOpenAPI, built from the application Context on first use.
      this.provideOSSOpenAPIProvider = DoubleCheck.provider(new SwitchingProvider<OSSOpenAPI>(singletonCImpl, 4));
    }

    /**
     * Empty body: App receives no member injection from this component.
     */
    @Override
    public void injectApp(App app) {
    }

    /**
     * Returns an empty, immutable set because no binding contributes a value to this flag set.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.<Boolean>emptySet();
    }

    /**
     * Each call returns a new builder tied to this singleton component, so every retained
     * component created from it shares the same cached singletons.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * New service builder per call. The ServiceCImpl it produces keeps only this singleton
     * component as its parent.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Builds the five singleton objects by id. It is never used unwrapped: each instance sits
     * inside DoubleCheck, so each case runs at most once per component.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * Valid ids are 0 to 4, matching initialize() and the cases below.
       */
      private final int id;

      private final SingletonCImpl singletonCImpl;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // The unchecked cast to T holds because initialize() constructs each provider with the
        // type argument that matches its id.
        switch (id) {
          case 0: // com.elsabex.driver.data.local.AppDatabase 
          // Id 0: passes the application Context from ApplicationContextModule to the database
          // factory in DBModule.
          return (T) DBModule_ProvideAppDatabaseFactory.provideAppDatabase(singletonCImpl.dBModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 1: // com.elsabex.driver.data.remote.ApiService 
          // Id 1: needs the Retrofit instance. Going through provideRetrofitProvider, not building
          // Retrofit here, keeps Retrofit a single shared instance.
          return (T) NetworkModule_ProvideApiServiceFactory.provideApiService(singletonCImpl.networkModule, singletonCImpl.provideRetrofitProvider.get());

          case 2: // retrofit2.Retrofit 
          // Id 2: builds Retrofit from the cached OkHttpClient, so the client is shared rather
          // than recreated.
          return (T) NetworkModule_ProvideRetrofitFactory.provideRetrofit(singletonCImpl.networkModule, singletonCImpl.provideOkHttpClientProvider.get());

          case 3: // okhttp3.OkHttpClient 
          // Id 3: the end of the network chain; it depends only on NetworkModule.
          return (T) NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(singletonCImpl.networkModule);

          case 4: // com.elsabex.driver.thirdsdk.oss.OSSOpenAPI 
          // Id 4: the OSS client also takes the application Context, from the same module used for
          // the database.
          return (T) OSSModule_ProvideOSSOpenAPIFactory.provideOSSOpenAPI(singletonCImpl.oSSModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // Unknown id: throws AssertionError carrying the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Component for an Android Service. It keeps only the singleton parent, so a service can reach
   * singleton objects but nothing activity-scoped.
   */
  private static final class ServiceCImpl extends App_HiltComponents.ServiceC {
    /**
     * Self-reference set before the constructor body, in the same way as the other components.
     */
    private final ServiceCImpl serviceCImpl = this;

    private final SingletonCImpl singletonCImpl;

    /**
     * Stores the singleton parent; singleton bindings resolve through it.
     */
    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  /**
   * Builder for the service component. The Service must be supplied before build().
   */
  private static final class ServiceCBuilder implements App_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // Rejects a null Service immediately with NullPointerException.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public App_HiltComponents.ServiceC build() {
      // Throws IllegalStateException naming Service if service() was not called.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Component for one Fragment. It holds its three ancestors, passes itself down to fragment-view
   * builders, and borrows the activity's ViewModel factory.
   */
  private static final class FragmentCImpl extends App_HiltComponents.FragmentC {
    private final FragmentCImpl fragmentCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Stores the ancestor references that child view components will receive.
     */
    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Delegates to the activity component, so fragment ViewModels are resolved with the same
     * Application, key set and ViewModel builder parents as the host activity.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Each call makes a new builder carrying this fragment component and its ancestors; the
     * fragment itself is passed as the fourth parent.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  }

  /**
   * Builder for the fragment component, created by ActivityCImpl with that activity's parents. The
   * Fragment must be set before build().
   */
  private static final class FragmentCBuilder implements App_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // Throws NullPointerException at once for a null Fragment.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public App_HiltComponents.FragmentC build() {
      // Throws IllegalStateException naming Fragment if fragment() was never called.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Collects module instances for the root component. Only ApplicationContextModule is required;
   * the other three are optional and are created with their no-argument constructors if left
   * unset.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private DBModule dBModule;

    private NetworkModule networkModule;

    private OSSModule oSSModule;

    /**
     * Private so the Builder is obtained only through the outer builder() method.
     */
    private Builder() {
    }

    /**
     * Required setter. A null argument throws NullPointerException here; skipping the call makes
     * build() throw IllegalStateException.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is
     * no-op.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      // Null-checks the argument and then discards it; the module instance is not stored or passed
      // to the component.
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * Optional override of the default DBModule. A null argument throws NullPointerException
     * rather than falling back to the default.
     */
    public Builder dBModule(DBModule dBModule) {
      this.dBModule = Preconditions.checkNotNull(dBModule);
      return this;
    }

    /**
     * Optional override of NetworkModule, which builds the OkHttpClient, Retrofit and ApiService.
     */
    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * Optional override of OSSModule, the source of the OSSOpenAPI singleton.
     */
    public Builder oSSModule(OSSModule oSSModule) {
      this.oSSModule = Preconditions.checkNotNull(oSSModule);
      return this;
    }

    /**
     * Validates and fills in modules, then builds the root. Calling build() twice on the same
     * Builder gives two separate components, each with its own cached singletons.
     */
    public App_HiltComponents.SingletonC build() {
      // Throws IllegalStateException naming ApplicationContextModule if it was never set; the
      // database, OSS and ViewModel factory all depend on it.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // Each optional module falls back to a new instance. The fallback is written back to the
      // builder field, so a second build() reuses that same module object.
      if (dBModule == null) {
        this.dBModule = new DBModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (oSSModule == null) {
        this.oSSModule = new OSSModule();
      }
      // The argument order here must match the SingletonCImpl constructor signature: context,
      // database, network, OSS.
      return new SingletonCImpl(applicationContextModule, dBModule, networkModule, oSSModule);
    }
  }

  /**
   * Component that outlives activity configuration changes. It holds the retained lifecycle and
   * hands out activity builders and ViewModel builders that share its singleton parent.
   */
  private static final class ActivityRetainedCImpl extends App_HiltComponents.ActivityRetainedC {
    /**
     * Self-reference passed to activity builders, to ViewModel builders and to its own
     * SwitchingProvider.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Wrapped in DoubleCheck, so every call to getActivityRetainedLifecycle() on this component
     * returns the same lifecycle object.
     */
    private Provider<ActivityRetainedLifecycle> lifecycleProvider;

    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      // Runs after singletonCImpl is set because initialize() passes it to the provider.
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Only one binding lives at this level, id 0, and it is cached.
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // A new ActivityCBuilder per call, each sharing this retained component, so activities
      // recreated under the same retained component see the same lifecycle.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The first call creates the lifecycle through the factory, and later calls return the
      // cached one.
      return lifecycleProvider.get();
    }

    /**
     * Same id-dispatch pattern as the other components, with one case.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final int id;

      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // Id 0: a new ActivityRetainedLifecycle from the library factory; DoubleCheck limits
          // this to one per component.
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          // Any other id throws AssertionError carrying the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Has no inputs beyond the singleton parent, so build() has nothing to validate.
   */
  private static final class ActivityRetainedCBuilder implements App_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public App_HiltComponents.ActivityRetainedC build() {
      // Each build() creates a separate retained component with its own lifecycle.
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * Component for one Activity. It performs member injection for MainActivity and LoginActivity,
   * builds the ViewModel factory inputs, and hands out fragment and view builders.
   */
  private static final class ActivityCImpl extends App_HiltComponents.ActivityC {
    private final ActivityCImpl activityCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Stores the singleton and retained parents; fragment and view components built later receive
     * them.
     */
    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Forwards to a private helper that does the field injection and returns the instance.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    /**
     * Forwards to the LoginActivity helper, which injects the same CityUtil dependency as
     * MainActivity.
     */
    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
      injectLoginActivity2(loginActivity);
    }

    /**
     * Empty: this activity has no members injected by this component. The same holds for every
     * other empty inject method below.
     */
    @Override
    public void injectAMapTrackActivity(AMapTrackActivity aMapTrackActivity) {
    }

    @Override
    public void injectAddDriverActivity(AddDriverActivity addDriverActivity) {
    }

    @Override
    public void injectAddressMapActivity(AddressMapActivity addressMapActivity) {
    }

    @Override
    public void injectAddressMapAmapActivity(AddressMapAmapActivity addressMapAmapActivity) {
    }

    @Override
    public void injectApplyServiceActivity(ApplyServiceActivity applyServiceActivity) {
    }

    @Override
    public void injectBankCardListActivity(BankCardListActivity bankCardListActivity) {
    }

    @Override
    public void injectBankSignCarrierActivity(BankSignCarrierActivity bankSignCarrierActivity) {
    }

    @Override
    public void injectBankSignDriverActivity(BankSignDriverActivity bankSignDriverActivity) {
    }

    @Override
    public void injectBillDetailActivity(BillDetailActivity billDetailActivity) {
    }

    @Override
    public void injectBillListActivity(BillListActivity billListActivity) {
    }

    @Override
    public void injectBindDriverVerifySmsCodeActivity(
        BindDriverVerifySmsCodeActivity bindDriverVerifySmsCodeActivity) {
    }

    @Override
    public void injectBindNewCardBySmallAuthActivity(
        BindNewCardBySmallAuthActivity bindNewCardBySmallAuthActivity) {
    }

    @Override
    public void injectBindNewCardByUnionActivity(
        BindNewCardByUnionActivity bindNewCardByUnionActivity) {
    }

    @Override
    public void injectCarrierCompanyActivity(CarrierCompanyActivity carrierCompanyActivity) {
    }

    @Override
    public void injectCarrierHomePageActivity(CarrierHomePageActivity carrierHomePageActivity) {
    }

    @Override
    public void injectChangeAuthActivity(ChangeAuthActivity changeAuthActivity) {
    }

    @Override
    public void injectChangeDriverActivity(ChangeDriverActivity changeDriverActivity) {
    }

    @Override
    public void injectDriverCardActivity(DriverCardActivity driverCardActivity) {
    }

    @Override
    public void injectDriverFaceActivity(DriverFaceActivity driverFaceActivity) {
    }

    @Override
    public void injectDriverIDCardActivity(DriverIDCardActivity driverIDCardActivity) {
    }

    @Override
    public void injectDriverManageActivity(DriverManageActivity driverManageActivity) {
    }

    @Override
    public void injectDriverQualificationActivity(
        DriverQualificationActivity driverQualificationActivity) {
    }

    @Override
    public void injectDriverVehicleManageActivity(
        DriverVehicleManageActivity driverVehicleManageActivity) {
    }

    @Override
    public void injectFaceMatchReportActivity(FaceMatchReportActivity faceMatchReportActivity) {
    }

    @Override
    public void injectOrderEvaluateActivity(OrderEvaluateActivity orderEvaluateActivity) {
    }

    @Override
    public void injectOrderQueuingActivity(OrderQueuingActivity orderQueuingActivity) {
    }

    @Override
    public void injectOrderReportActivity(OrderReportActivity orderReportActivity) {
    }

    @Override
    public void injectOrderReportAmapActivity(OrderReportAmapActivity orderReportAmapActivity) {
    }

    @Override
    public void injectOrderReserveActivity(OrderReserveActivity orderReserveActivity) {
    }

    @Override
    public void injectOrderReserveAmapActivity(
        OrderReserveAmapActivity orderReserveAmapActivity) {
    }

    @Override
    public void injectPeopleAndVehicleActivity(
        PeopleAndVehicleActivity peopleAndVehicleActivity) {
    }

    @Override
    public void injectPushMsgDetailActivity(PushMsgDetailActivity pushMsgDetailActivity) {
    }

    @Override
    public void injectPushMsgListActivity(PushMsgListActivity pushMsgListActivity) {
    }

    @Override
    public void injectRealWithdrawalActivity(RealWithdrawalActivity realWithdrawalActivity) {
    }

    @Override
    public void injectReceiveOrderSelectActivity(
        ReceiveOrderSelectActivity receiveOrderSelectActivity) {
    }

    @Override
    public void injectReceiveSelectDriverActivity(
        ReceiveSelectDriverActivity receiveSelectDriverActivity) {
    }

    @Override
    public void injectReceiveSelectVehicleActivity(
        ReceiveSelectVehicleActivity receiveSelectVehicleActivity) {
    }

    @Override
    public void injectRechargeActivity(RechargeActivity rechargeActivity) {
    }

    @Override
    public void injectResetSignActivity(ResetSignActivity resetSignActivity) {
    }

    @Override
    public void injectSelectBankActivity(SelectBankActivity selectBankActivity) {
    }

    @Override
    public void injectSelectOrderActivity(SelectOrderActivity selectOrderActivity) {
    }

    /**
     * Overload for the service-package SelectOrderActivity, named in full because the
     * reserve-package class is imported under the same simple name.
     */
    @Override
    public void injectSelectOrderActivity(
        com.elsabex.driver.view.service.SelectOrderActivity selectOrderActivity) {
    }

    @Override
    public void injectSelectReserveActivity(SelectReserveActivity selectReserveActivity) {
    }

    @Override
    public void injectSelectReserveTimeActivity(
        SelectReserveTimeActivity selectReserveTimeActivity) {
    }

    @Override
    public void injectServiceResultActivity(ServiceResultActivity serviceResultActivity) {
    }

    @Override
    public void injectSettingActivity(SettingActivity settingActivity) {
    }

    @Override
    public void injectSignInfoCarrierActivity(
        SignInfoCarrierActivity signInfoCarrierActivity) {
    }

    @Override
    public void injectSignInfoDriverActivity(SignInfoDriverActivity signInfoDriverActivity) {
    }

    @Override
    public void injectSignatureActivity(SignatureActivity signatureActivity) {
    }

    @Override
    public void injectUpdatePhoneActivity(UpdatePhoneActivity updatePhoneActivity) {
    }

    @Override
    public void injectUpdateReserveOrderActivity(
        UpdateReserveOrderActivity updateReserveOrderActivity) {
    }

    @Override
    public void injectUploadReceiptActivity(UploadReceiptActivity uploadReceiptActivity) {
    }

    @Override
    public void injectUploadReceiptV2Activity(UploadReceiptV2Activity uploadReceiptV2Activity) {
    }

    @Override
    public void injectVehicleCardActivity(VehicleCardActivity vehicleCardActivity) {
    }

    @Override
    public void injectVehicleCardGuaActivity(VehicleCardGuaActivity vehicleCardGuaActivity) {
    }

    @Override
    public void injectVehicleRoadTransActivity(
        VehicleRoadTransActivity vehicleRoadTransActivity) {
    }

    @Override
    public void injectVehicleRoadTransGuaActivity(
        VehicleRoadTransGuaActivity vehicleRoadTransGuaActivity) {
    }

    @Override
    public void injectWalletMoneyActivity(WalletMoneyActivity walletMoneyActivity) {
    }

    @Override
    public void injectWaybillActivity(WaybillActivity waybillActivity) {
    }

    @Override
    public void injectWaybillOrderActivity(WaybillOrderActivity waybillOrderActivity) {
    }

    @Override
    public void injectWithdrawalActivity(WithdrawalActivity withdrawalActivity) {
    }

    @Override
    public void injectWxBillListActivity(WxBillListActivity wxBillListActivity) {
    }

    /**
     * Builds the ViewModel factory inputs anew on each call: the Application, a new copy of the
     * 56-name key set, and a new ViewModelCBuilder tied to this activity's singleton and retained
     * parents.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // The ViewModelCBuilder given here is how each ViewModel component gets its parents.
      // ViewModels therefore see the retained component, not this activity component.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Returns a new set on every call, sized for 56 names; these must be the same names used as
     * keys in the ViewModel component's map.
     */
    @Override
    public Set<String> getViewModelKeys() {
      // The reserve SelectOrderVM key factory is written with its full package name because the
      // simple name is imported from the service package; both keys are added, so both classes are
      // registered.
      return SetBuilder.<String>newSetBuilder(56).add(AddDriverVM_HiltModules_KeyModule_ProvideFactory.provide()).add(AddressMapVM_HiltModules_KeyModule_ProvideFactory.provide()).add(ApplyServiceVM_HiltModules_KeyModule_ProvideFactory.provide()).add(BankCardListVM_HiltModules_KeyModule_ProvideFactory.provide()).add(BankSignCarrierVM_HiltModules_KeyModule_ProvideFactory.provide()).add(BankSignDriverVM_HiltModules_KeyModule_ProvideFactory.provide()).add(BillDetailVM_HiltModules_KeyModule_ProvideFactory.provide()).add(BillListVM_HiltModules_KeyModule_ProvideFactory.provide()).add(BindCardVM_HiltModules_KeyModule_ProvideFactory.provide()).add(BindDriverVerifyCodeVM_HiltModules_KeyModule_ProvideFactory.provide()).add(CarrierIndexVM_HiltModules_KeyModule_ProvideFactory.provide()).add(CarrierInfoVM_HiltModules_KeyModule_ProvideFactory.provide()).add(ChangeAuthVM_HiltModules_KeyModule_ProvideFactory.provide()).add(ChangeDriverVM_HiltModules_KeyModule_ProvideFactory.provide()).add(DriverInfoVM_HiltModules_KeyModule_ProvideFactory.provide()).add(DriverManageVM_HiltModules_KeyModule_ProvideFactory.provide()).add(FaceMatchReportVM_HiltModules_KeyModule_ProvideFactory.provide()).add(LoginVM_HiltModules_KeyModule_ProvideFactory.provide()).add(MainVM_HiltModules_KeyModule_ProvideFactory.provide()).add(MsgDetailListVM_HiltModules_KeyModule_ProvideFactory.provide()).add(MsgListVM_HiltModules_KeyModule_ProvideFactory.provide()).add(OrderEvaluateVM_HiltModules_KeyModule_ProvideFactory.provide()).add(OrderQueuingVM_HiltModules_KeyModule_ProvideFactory.provide()).add(OrderReportVM_HiltModules_KeyModule_ProvideFactory.provide()).add(OrderReserveVM_HiltModules_KeyModule_ProvideFactory.provide()).add(RealWithdrawalVM_HiltModules_KeyModule_ProvideFactory.provide()).add(RecOrderSelectVM_HiltModules_KeyModule_ProvideFactory.provide()).add(RecSelectDriverVM_HiltModules_KeyModule_ProvideFactory.provide()).add(RecSelectVehicleVM_HiltModules_KeyModule_ProvideFactory.provide()).add(RechargeVM_HiltModules_KeyModule_ProvideFactory.provide()).add(ResetSignVM_HiltModules_KeyModule_ProvideFactory.provide()).add(SelectBankVM_HiltModules_KeyModule_ProvideFactory.provide()).add(com.elsabex.driver.viewmodel.reserve.SelectOrderVM_HiltModules_KeyModule_ProvideFactory.provide()).add(SelectOrderVM_HiltModules_KeyModule_ProvideFactory.provide()).add(SelectReserveTimeVM_HiltModules_KeyModule_ProvideFactory.provide()).add(ServiceResultVM_HiltModules_KeyModule_ProvideFactory.provide()).add(SettingVM_HiltModules_KeyModule_ProvideFactory.provide()).add(SignatureVM_HiltModules_KeyModule_ProvideFactory.provide()).add(TrackingVM_HiltModules_KeyModule_ProvideFactory.provide()).add(UpdateFaceVM_HiltModules_KeyModule_ProvideFactory.provide()).add(UpdatePhoneVM_HiltModules_KeyModule_ProvideFactory.provide()).add(UpdateReserveOrderVM_HiltModules_KeyModule_ProvideFactory.provide()).add(UploadCompanyVM_HiltModules_KeyModule_ProvideFactory.provide()).add(UploadDriverCardVM_HiltModules_KeyModule_ProvideFactory.provide()).add(UploadIDCardVM_HiltModules_KeyModule_ProvideFactory.provide()).add(UploadPeopleVehicleVM_HiltModules_KeyModule_ProvideFactory.provide()).add(UploadQualificationVM_HiltModules_KeyModule_ProvideFactory.provide()).add(UploadReceiptVM_HiltModules_KeyModule_ProvideFactory.provide()).add(UploadRoadTransVM_HiltModules_KeyModule_ProvideFactory.provide()).add(UploadVehicleVM_HiltModules_KeyModule_ProvideFactory.provide()).add(VehicleManageVM_HiltModules_KeyModule_ProvideFactory.provide()).add(WalletMoneyVM_HiltModules_KeyModule_ProvideFactory.provide()).add(WaybillOrderVM_HiltModules_KeyModule_ProvideFactory.provide()).add(WaybillVM_HiltModules_KeyModule_ProvideFactory.provide()).add(WithdrawalVM_HiltModules_KeyModule_ProvideFactory.provide()).add(WxBillListVM_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Same builder shape as the one inside getHiltInternalFactoryFactory(), but a separate
      // instance.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Each call makes a fragment builder parented to this activity component.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Each call makes a view builder for views attached directly to this activity.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Sets the CityUtil member through the members injector and returns the same instance.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      // Each injection gets a new CityUtil, though all of them wrap the singleton AppDatabase.
      MainActivity_MembersInjector.injectMCityUtil(instance, cityUtil());
      return instance;
    }

    /**
     * Same as the MainActivity helper: one field, a new CityUtil.
     */
    private LoginActivity injectLoginActivity2(LoginActivity instance) {
      LoginActivity_MembersInjector.injectMCityUtil(instance, cityUtil());
      return instance;
    }

    /**
     * Not cached: each call constructs a CityUtil over the shared database, so two activities
     * never share a CityUtil object.
     */
    private CityUtil cityUtil() {
      return new CityUtil(singletonCImpl.provideAppDatabaseProvider.get());
    }
  }

  /**
   * Builder for one activity component. Parents are fixed at construction by the retained
   * component; the Activity must be set before build().
   */
  private static final class ActivityCBuilder implements App_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Throws NullPointerException at once on a null Activity.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public App_HiltComponents.ActivityC build() {
      // Throws IllegalStateException naming Activity if activity() was not called, then creates
      // the component with this builder's parents.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }
}
