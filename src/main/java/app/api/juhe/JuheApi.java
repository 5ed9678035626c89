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

import w2.t_2;

public interface JuheApi {

    /**
     * 查询IP地址
     */
    @w2.o_2("http://apis.juhe.cn/ip/ipNewV3")
    Observable<JhComRet1Bean<JhIpAddrBean>> queryIpAddress(@w2.a_2 RequestBody requestBody);

    @w2.o_2("http://v.juhe.cn/dream/category")
    Observable<JhComRetBean<List<JhDreamCategoryBean>>> queryDreamCategories(@w2.a_2 RequestBody requestBody);

    @w2.o_2("http://apis.juhe.cn/fapig/birthdayFlower/query")
    Observable<JhComRetBean<JhBirthFlowerBean>> queryBirthdayFlower(@w2.a_2 RequestBody requestBody);

    @w2.o_2("fapig/zodiac/query")
    Observable<JhComRetBean<JhZodiacInfoBean>> queryZodiacInfo(@w2.a_2 RequestBody requestBody);

    @w2.o_2("http://apis.juhe.cn/fapig/football/rank")
    Observable<JhComRetBean<JhFootballGamesRankBean>> queryFootballRank(@w2.a_2 RequestBody requestBody);

    @w2.o_2("http://apis.juhe.cn/fapig/football/query")
    Observable<JhComRetBean<JhFootballGamesBean>> queryFootballGames(@w2.a_2 RequestBody requestBody);

    /**
     * 查询手机号码归属地
     */
    @w2.f_2("http://apis.juhe.cn/mobile/get")
    Observable<JhComRet1Bean<JhPhoneAddrBean>> queryPhoneAddress(@t_2("key") String key,
                                                                 @t_2("phone") String phone);

    /**
     * 字符集转换
     */
    @w2.o_2("http://japi.juhe.cn/charconvert/change.from")
    Observable<JhCharConvertBean> convertCharset(@w2.a_2 RequestBody requestBody);

    /**
     * 获取新闻列表
     */
    @w2.o_2("http://v.juhe.cn/toutiao/index")
    Observable<JhComRetBean<JhNewsListBean>> getNewsList(@w2.a_2 RequestBody requestBody);

    /**
     * 查询生辰八字
     */
    @w2.o_2("http://apis.juhe.cn/birthEight/query")
    Observable<JhComRetBean<JhBirthEightBean>> queryBirthEight(@w2.a_2 RequestBody requestBody);

    /**
     * 获取新闻详情
     */
    @w2.o_2("http://v.juhe.cn/toutiao/content")
    Observable<JhComRetBean<JhNewDetailBean>> getNewsDetail(@w2.a_2 RequestBody requestBody);

    /**
     * 查询解梦详情
     */
    @w2.o_2("http://v.juhe.cn/dream/query")
    Observable<JhComRetBean<List<JhDreamDetailBean>>> queryDreamDetails(@w2.a_2 RequestBody requestBody);

    @w2.o_2("http://apis.juhe.cn/gnyj/query")
    Observable<JhComRetBean<List<JhGnyjBean>>> queryGnyj(@w2.a_2 RequestBody requestBody);

    @w2.o_2("http://apis.juhe.cn/fapig/stature/query")
    Observable<JhComRetBean<JhBestStatureBean>> queryBestStature(@w2.a_2 RequestBody requestBody);

    /**
     * 交通违章代码查询
     */
    @w2.o_2("https://apis.juhe.cn/fapigw/wzdm/query")
    Observable<JhComRetBean<JhJtwzdmQueryBean>> queryViolationCodes(@w2.a_2 RequestBody requestBody);

    @w2.o_2("http://apis.juhe.cn/fapig/birthdayBook/query")
    Observable<JhComRetBean<JhBirthdayBook>> queryBirthdayBook(@w2.a_2 RequestBody requestBody);
}
