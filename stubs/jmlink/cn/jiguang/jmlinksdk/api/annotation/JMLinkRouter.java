// Stand-in for the JMLink SDK's @JMLinkRouter (served by no registry): names the deep-link keys an
// activity handles. JMLinkAPI.registerWithAnnotation reads it at run time.
package cn.jiguang.jmlinksdk.api.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface JMLinkRouter {
    String[] keys();
}
