/*
 * Declares the remote HTTP calls that Retrofit turns into an implementation, each returning an
 * RxJava Observable of the parsed response. Most responses arrive inside one of two generic
 * envelopes, JhComRetBean or JhComRet1Bean; the charset conversion returns its own bean. Nearly
 * every call takes a caller-built RequestBody, so callers must encode all form fields, including
 * any key, before calling. The phone lookup is the exception: it is a GET whose key and phone
 * become query parameters.
 */
package app.api.juhe;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import stark.common.apis.juhe.bean.JhBestStatureBean;
import stark.common.apis.juhe.bean.JhBirthEightBean;
import stark.common.apis.juhe.bean.JhBirthFlowerBean;
import stark.common.apis.juhe.bean.JhBirthdayBook;
import stark.common.apis.juhe.bean.JhCharConvertBean;
import stark.common.apis.juhe.bean.JhComRet1Bean;
import stark.common.apis.juhe.bean.JhComRetBean;
import stark.common.apis.juhe.bean.JhDreamCategoryBean;
import stark.common.apis.juhe.bean.JhDreamDetailBean;
import stark.common.apis.juhe.bean.JhFootballGamesBean;
import stark.common.apis.juhe.bean.JhFootballGamesRankBean;
import stark.common.apis.juhe.bean.JhGnyjBean;
import stark.common.apis.juhe.bean.JhIpAddrBean;
import stark.common.apis.juhe.bean.JhJtwzdmQueryBean;
import stark.common.apis.juhe.bean.JhNewDetailBean;
import stark.common.apis.juhe.bean.JhNewsListBean;
import stark.common.apis.juhe.bean.JhPhoneAddrBean;
import stark.common.apis.juhe.bean.JhZodiacInfoBean;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Absolute URLs in the annotations bypass the Retrofit base URL. Relative paths are resolved
 * against it, so changing the base URL affects only those calls.
 */
public interface JuheApi {

    /**
     * 查询IP地址
     */
    @POST("http://apis.juhe.cn/ip/ipNewV3")
    Observable<JhComRet1Bean<JhIpAddrBean>> queryIpAddress(@Body RequestBody requestBody);

    /**
     * The envelope's payload is a list of categories, not a single object.
     */
    @POST("http://v.juhe.cn/dream/category")
    Observable<JhComRetBean<List<JhDreamCategoryBean>>> queryDreamCategories(@Body RequestBody requestBody);

    /**
     * Returns the birthday flower for the date fields encoded in the request body.
     */
    @POST("http://apis.juhe.cn/fapig/birthdayFlower/query")
    Observable<JhComRetBean<JhBirthFlowerBean>> queryBirthdayFlower(@Body RequestBody requestBody);

    /**
     * This is the only relative path here, so its target depends entirely on the base URL set when
     * the Retrofit instance is built.
     */
    @POST("fapig/zodiac/query")
    Observable<JhComRetBean<JhZodiacInfoBean>> queryZodiacInfo(@Body RequestBody requestBody);

    /**
     * Pairs with the games query below; both use the same football path prefix.
     */
    @POST("http://apis.juhe.cn/fapig/football/rank")
    Observable<JhComRetBean<JhFootballGamesRankBean>> queryFootballRank(@Body RequestBody requestBody);

    /**
     * The body's fields select which games are returned.
     */
    @POST("http://apis.juhe.cn/fapig/football/query")
    Observable<JhComRetBean<JhFootballGamesBean>> queryFootballGames(@Body RequestBody requestBody);

    /**
     * 查询手机号码归属地
     */
    @GET("http://apis.juhe.cn/mobile/get")
    Observable<JhComRet1Bean<JhPhoneAddrBean>> queryPhoneAddress(@Query("key") String key,
                                                                 @Query("phone") String phone);

    /**
     * 字符集转换
     */
    @POST("http://japi.juhe.cn/charconvert/change.from")
    Observable<JhCharConvertBean> convertCharset(@Body RequestBody requestBody);

    /**
     * 获取新闻列表
     */
    @POST("http://v.juhe.cn/toutiao/index")
    Observable<JhComRetBean<JhNewsListBean>> getNewsList(@Body RequestBody requestBody);

    /**
     * 查询生辰八字
     */
    @POST("http://apis.juhe.cn/birthEight/query")
    Observable<JhComRetBean<JhBirthEightBean>> queryBirthEight(@Body RequestBody requestBody);

    /**
     * 获取新闻详情
     */
    @POST("http://v.juhe.cn/toutiao/content")
    Observable<JhComRetBean<JhNewDetailBean>> getNewsDetail(@Body RequestBody requestBody);

    /**
     * 查询解梦详情
     */
    @POST("http://v.juhe.cn/dream/query")
    Observable<JhComRetBean<List<JhDreamDetailBean>>> queryDreamDetails(@Body RequestBody requestBody);

    /**
     * Like the dream queries, the payload here is a list.
     */
    @POST("http://apis.juhe.cn/gnyj/query")
    Observable<JhComRetBean<List<JhGnyjBean>>> queryGnyj(@Body RequestBody requestBody);

    /**
     * Unlike most neighbours, the payload is a single bean.
     */
    @POST("http://apis.juhe.cn/fapig/stature/query")
    Observable<JhComRetBean<JhBestStatureBean>> queryBestStature(@Body RequestBody requestBody);

    /**
     * 交通违章代码查询
     */
    @POST("https://apis.juhe.cn/fapigw/wzdm/query")
    Observable<JhComRetBean<JhJtwzdmQueryBean>> queryViolationCodes(@Body RequestBody requestBody);

    /**
     * The body is posted as given; the caller supplies every field.
     */
    @POST("http://apis.juhe.cn/fapig/birthdayBook/query")
    Observable<JhComRetBean<JhBirthdayBook>> queryBirthdayBook(@Body RequestBody requestBody);
}
