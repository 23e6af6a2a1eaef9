/*
 * Turns an HTTP response body into an object of the type a concrete subclass fixes for T. It reads
 * that type by reflection and passes the text to the supplied serializer, unless the type is
 * String.
 */
package cn.cynovia.driver.newTools.httpUtil;

import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;

public abstract class GenericsCallback<T> extends Callback<T> {

    IGenericsSerializator mGenericsSerializator;

    public GenericsCallback(IGenericsSerializator serializator) {
        mGenericsSerializator = serializator;
    }

    @Override
    public T parseNetworkResponse(Response response, int id) throws IOException {
        String string = response.body().string();
        Type genType = getClass().getGenericSuperclass();
        // Needs a subclass that fixes T, such as an anonymous GenericsCallback<User>, because the
        // type is read from the subclass's generic superclass.
        Class<T> entityClass = (Class<T>) ((ParameterizedType) genType).getActualTypeArguments()[0];
        if (entityClass == String.class) {
            return (T) string;
        }

        T bean = mGenericsSerializator.transform(string, entityClass);
        return bean;
    }

}
