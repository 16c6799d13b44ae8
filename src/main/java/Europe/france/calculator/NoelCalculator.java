/*
 * Returns December 25 of the given year at local midnight via createDate.
 */
package Europe.france.calculator;

import java.time.OffsetDateTime;

public class NoelCalculator extends DateCalculator {

    public static OffsetDateTime calculate(int year) {
        return createDate(year).withMonth(12).withDayOfMonth(25);

    }

}
