/* Stand-in for the maker's stark framework (not public): result of Juhe's phone-number query (mobile/get). */
package stark.common.apis.juhe.bean;

public class JhPhoneAddrBean {
    public String company;
}
