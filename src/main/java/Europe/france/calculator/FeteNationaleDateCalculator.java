/*
 * Returns July 14 of the given year at local midnight, built from createDate.
 */
package Europe.france.calculator;

import java.time.OffsetDateTime;

public class FeteNationaleDateCalculator extends DateCalculator {

    public static OffsetDateTime calculate(int year) {
        return createDate(year).withMonth(7).withDayOfMonth(14);

    }

}
