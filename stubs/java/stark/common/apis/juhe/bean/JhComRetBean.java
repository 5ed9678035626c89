/* Stand-in for the maker's stark framework (not public): Juhe's reply envelope {reason, result, error_code}. */
package stark.common.apis.juhe.bean;

public class JhComRetBean<T> {
    public String reason;
    public T result;
    public int error_code;
}
