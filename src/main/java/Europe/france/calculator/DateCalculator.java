/*
 * Base for the holiday calculators: createDate gives today's Paris date at midnight, moved to the
 * requested year.
 */
package Europe.france.calculator;

import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;

public class DateCalculator {

    protected static OffsetDateTime createDate(int year) {
        return OffsetDateTime.now(ZoneId.of("Europe/Paris")).truncatedTo(ChronoUnit.DAYS).withYear(year);
    }
}
