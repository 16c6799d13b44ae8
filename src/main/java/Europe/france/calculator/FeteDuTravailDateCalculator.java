/*
 * Returns May 1 of the given year at local midnight, built from createDate.
 */
package Europe.france.calculator;

import java.time.OffsetDateTime;

public class FeteDuTravailDateCalculator extends DateCalculator {

    public static OffsetDateTime calculate(int year) {
        return createDate(year).withMonth(5).withDayOfMonth(1);

    }

}
