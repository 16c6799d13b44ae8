/*
 * Returns November 11 of the given year at local midnight, built from createDate.
 */
package Europe.france.calculator;

import java.time.OffsetDateTime;

public class Armistice1918DateCalculator extends DateCalculator {

    public static OffsetDateTime calculate(int year) {
        return createDate(year).withMonth(11).withDayOfMonth(11);

    }

}
