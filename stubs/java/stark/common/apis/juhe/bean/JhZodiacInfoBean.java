/* Stand-in for the maker's stark framework (not public): a Juhe API result bean; no field is read here. */
package stark.common.apis.juhe.bean;

public class JhZodiacInfoBean {
}
