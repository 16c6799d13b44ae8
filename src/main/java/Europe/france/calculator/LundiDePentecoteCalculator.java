package Europe.france.calculator;

import java.time.OffsetDateTime;

/**
 * Whit Monday is 50 days after Easter Sunday.
 */
public class LundiDePentecoteCalculator extends DateCalculator {

    public static OffsetDateTime calculate(int year) {
        return PaquesCalculator.calculate(year).plusDays(50);

    }

}
