/*
 * Singleton BigDecimal template: the private constructor leaves the static instance as the only
 * one, and TemplateRegistry registers it.
 */
package template;

import java.math.BigDecimal;

public class BigDecimalTemplate extends AbstractTemplate<BigDecimal> {

    static final BigDecimalTemplate instance = new BigDecimalTemplate();

    private BigDecimalTemplate() {
    }

    public static BigDecimalTemplate getInstance() {
        return instance;
    }
}
