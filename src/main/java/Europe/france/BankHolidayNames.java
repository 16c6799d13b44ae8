/*
 * Twelve French public holidays, each carrying a French display label that value() returns;
 * FranceBankHolidays switches over these constants to pick a date calculator.
 */
package Europe.france;

public enum BankHolidayNames {
    JOUR_DE_LAN("Jour de l'an"), PAQUES("Pâques"), LUNDI_DE_PAQUES("Lundi de Pâques"), FETE_DU_TRAVAIL("Fête du travail"),
    VICTOIRE_1945("Victoire 1945"), FETE_DE_LASCENSION("Fête de l‘Ascension"), LUNDI_DE_PENTECOTE("Lundi de Pentecôte"),
    FETE_NATIONALE("Fête Nationale"), ASSOMPTION("Assomption"), TOUSSAINT("Toussaint"), ARMISTICE_1918("Armistice 1918"),
    NOEL("Noël");

    private String name;

    private BankHolidayNames(String name) {
        this.name = name;
    }

    public String value() {
        return name;
    }

}
