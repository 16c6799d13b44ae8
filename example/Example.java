import Europe.france.BankHolidayNames;
import Europe.france.FranceBankHolidays;

/**
 * Prints the French public holidays of the year given as the only argument.
 */
public class Example {

    public static void main(String[] args) {
        // Throws when no argument is given or when it is not an integer.
        int year = Integer.parseInt(args[0]);
        FranceBankHolidays.getAllDates(year)
                .forEach((name, date) -> System.out.println(name.value() + ": " + date.toLocalDate()));
        System.out.println("getDate(LUNDI_DE_PENTECOTE, " + year + "): "
                + FranceBankHolidays.getDate(BankHolidayNames.LUNDI_DE_PENTECOTE, year).toLocalDate());
    }

}
