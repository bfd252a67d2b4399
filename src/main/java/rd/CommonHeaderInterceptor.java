/*
 * An OkHttp interceptor that adds the same headers to every request before it is sent: JSON
 * accept, platform and app version name.
 */
package rd;

import com.blankj.utilcode.util.AppUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 给每个请求加上公共请求头：接收 JSON、客户端平台和版本。
 */
public class CommonHeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        // header replaces any value of the same name that the request already has.
        Request request = chain.request().newBuilder()
                .header("Accept", "application/json")
                .header("platform", "android")
                .header("appVersion", AppUtils.getAppVersionName())
                .build();
        return chain.proceed(request);
    }
}
