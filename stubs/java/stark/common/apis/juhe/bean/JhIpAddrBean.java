/* Stand-in for the maker's stark framework (not public): result of Juhe's IP query (ip/ipNewV3). */
package stark.common.apis.juhe.bean;

import com.google.gson.annotations.SerializedName;

public class JhIpAddrBean {
    @SerializedName("Country")
    public String country;
}
