package common;

/**
 * Marks a country's bank holidays; the implementations expose their dates through static methods.
 */
public interface BankHolidays {
}
