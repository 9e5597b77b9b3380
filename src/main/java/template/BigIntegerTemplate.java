/*
 * Singleton BigInteger template, registered under BigInteger.class; its private constructor keeps
 * the static instance unique.
 */
package template;

import java.math.BigInteger;

public class BigIntegerTemplate extends AbstractTemplate<BigInteger> {

    static final BigIntegerTemplate instance = new BigIntegerTemplate();

    private BigIntegerTemplate() {
    }

    public static BigIntegerTemplate getInstance() {
        return instance;
    }
}
