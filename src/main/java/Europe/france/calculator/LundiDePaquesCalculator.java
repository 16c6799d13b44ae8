/*
 * Easter Monday is the day after Easter Sunday, so Easter 2024 gives April 1.
 */
package Europe.france.calculator;

import java.time.OffsetDateTime;

public class LundiDePaquesCalculator extends DateCalculator {

    public static OffsetDateTime calculate(int year) {
        return PaquesCalculator.calculate(year).plusDays(1);

    }

}
