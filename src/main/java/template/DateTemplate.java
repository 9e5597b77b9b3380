/*
 * Singleton template for java.util.Date; the private constructor keeps the static instance as the
 * only one.
 */
package template;

import java.util.Date;

public class DateTemplate extends AbstractTemplate<Date> {

    static final DateTemplate instance = new DateTemplate();

    private DateTemplate() {
    }

    public static DateTemplate getInstance() {
        return instance;
    }
}
