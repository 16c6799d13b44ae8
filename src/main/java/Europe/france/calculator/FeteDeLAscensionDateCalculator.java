/*
 * Ascension falls 39 days after Easter Sunday, so March 31 2024 gives May 9.
 */
package Europe.france.calculator;

import java.time.OffsetDateTime;

public class FeteDeLAscensionDateCalculator extends DateCalculator {

    public static OffsetDateTime calculate(int year) {
        return PaquesCalculator.calculate(year).plusDays(39);

    }

}
