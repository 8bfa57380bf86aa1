/*
 * Retrofit asks this factory for a converter for each declared return type. Types that are not
 * envelopes go straight to the wrapped GsonConverterFactory. Envelopes go through a JSON tree step
 * that may strip data and post a logout event before the tree is bound. Request bodies always use
 * the wrapped factory.
 */
package com.elsabex.driver.data.remote.converter;

import com.elsabex.driver.app.BasicDataProxy;
import com.elsabex.driver.data.remote.response.BaseApiResponse;
import com.elsabex.driver.event.OnLogoutEvent;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import org.greenrobot.eventbus.EventBus;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Gson 转换：请求体与普通返回值交给 GsonConverterFactory；返回体为 ApiResponse 等信封时，
 * 失败的信封（code 不为 200）不解析 data，服务端在出错时放入的任意 data 不会使解析失败，
 * 调用方拿到的是带 code/msg 的失败信封。登录中收到 code 为 401 的信封时发出 OnLogoutEvent。
 */
public final class MyGsonConverterFactory extends Converter.Factory {
    private final Gson gson;
    private final GsonConverterFactory delegate;

    private MyGsonConverterFactory(Gson gson) {
        this.gson = gson;
        this.delegate = GsonConverterFactory.create(gson);
    }

    /**
     * One Gson with default settings serves both paths, so envelope responses and plain responses
     * bind with the same settings.
     */
    public static MyGsonConverterFactory create() {
        return new MyGsonConverterFactory(new Gson());
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // getRawType drops the generics, so ApiResponse<PagingList<X>> is tested as ApiResponse
        // and matches.
        if (!BaseApiResponse.class.isAssignableFrom(TypeToken.get(type).getRawType())) {
            return delegate.responseBodyConverter(type, annotations, retrofit);
        }
        return body -> {
            try {
                // Reads the whole body into a single string; malformed JSON throws here and the
                // error reaches the caller of the request.
                JsonElement json = JsonParser.parseString(body.string());
                if (json.isJsonObject()) {
                    JsonObject envelope = json.getAsJsonObject();
                    JsonElement code = envelope.get("code");
                    // getAsString makes a numeric 200 and the string "200" compare equal. A
                    // missing code or a non-primitive code counts as failure; for example,
                    // {"code":500,"data":"x"} loses its data.
                    if (code == null || !code.isJsonPrimitive() || !"200".equals(code.getAsString())) {
                        envelope.remove("data");
                    }
                    // 登录失效（401）：通知首页下线；首页清除登录后，之后的 401 不再通知
                    if (code != null && code.isJsonPrimitive() && "401".equals(code.getAsString()) && BasicDataProxy.INSTANCE.isLogin()) {
                        EventBus.getDefault().post(new OnLogoutEvent());
                    }
                }
                // Binds the edited tree, or an untouched non-object value, to the full generic
                // type.
                return gson.fromJson(json, type);
            } finally {
                // Closes the body both on success and when an error is thrown.
                body.close();
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
            Annotation[] methodAnnotations, Retrofit retrofit) {
        return delegate.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
