/*
 * Computes Gregorian Easter Sunday for a year from the golden number, the epacts, the solar and
 * lunar equations and the dominical letters. Each helper produces one term, and calculate combines
 * them into a day in March or April.
 */
package Europe.france.calculator;

import java.time.OffsetDateTime;

public class PaquesCalculator extends DateCalculator {

    public static OffsetDateTime calculate(int year) {

        int century = year / 100;
        int goldenNumber = getGoldenNumber(year);
        int jdl = getJulianDominicalLetter(year);
        int gjGap = getGapBetweenGregorianAndJulianCalendars(century);
        int gdl = getGregorianDominicalLetter(jdl, gjGap);
        int jp = getJulianEpact(goldenNumber);
        int se = getSolarEquation(century);
        int le = getLunarEquation(century);
        int gp = getGregorianEpact(goldenNumber, jp, se, le);

        // Java's % keeps the sign of the dividend, so a negative remainder is shifted back into
        // 0..6.
        int y = (gp + gdl + 2) % 7;
        y = y < 0 ? y + 7 : y;

        // The day is counted from March: 2024 gives gp 19 and y 5, so day is 31, which is March
        // 31; any value above 31 becomes an April day.
        int day = 45 - gp + y;
        int month;

        if (day <= 31) {
            month = 3;
        } else {
            month = 4;
            day = day - 31;
        }

        // The month is set before the day, so a day such as 31 is never applied to a shorter
        // current month, which would throw.
        return createDate(year).withMonth(month).withDayOfMonth(day);

    }

    private static int getGregorianEpact(int goldenNumber, int julianEpact, int solarEquation, int lunarEquation) {
        int gp = (julianEpact + 23 - solarEquation + lunarEquation) % 30;
        gp = gp < 0 ? gp + 30 : gp;

        // gp 24 becomes 25, and 25 becomes 26 when the golden number exceeds 11; values above 23
        // then turn negative, e.g. 25 becomes -5, which pushes day past 31 into April.
        if (gp == 25 && goldenNumber > 11)
            gp = 26;

        if (gp == 24)
            gp = 25;

        if (gp > 23)
            gp = gp - 30;

        return gp;
    }

    private static int getLunarEquation(int century) {
        return (8 * century - 112) / 25;
    }

    private static int getSolarEquation(int century) {
        return (3 * century - 45) / 4;
    }

    private static int getJulianEpact(int goldenNumber) {
        return (11 * (goldenNumber - 1) + 8) % 30;
    }

    private static int getGregorianDominicalLetter(int julianDominicalLetter, int gregorianAndJulianCalendarsGap) {
        return (julianDominicalLetter + gregorianAndJulianCalendarsGap) % 7;
    }

    private static int getGapBetweenGregorianAndJulianCalendars(int century) {
        return (3 * century - 5) / 4;
    }

    /**
     * For 2024, g is 2530, and (2 - 2530) % 7 gives -1, which the adjustment turns into 6.
     */
    private static int getJulianDominicalLetter(int year) {
        int g = year * 5 / 4;
        int jdl = (2 - g) % 7;
        jdl = jdl < 0 ? jdl + 7 : jdl;
        return jdl;
    }

    private static int getGoldenNumber(int year) {
        return year % 19 + 1;
    }

}
