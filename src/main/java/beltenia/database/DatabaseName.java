package beltenia.database;

/**
 * The searchable databases. Each constant's name is the key prefix of its
 * <code>&lt;name&gt;.identifier</code> entry in database.properties and the action command of its
 * checkbox.
 */
public enum DatabaseName
{
    /** Spectroscopic database: radiative transitions. */
    LINEDB,
    /** Collisional database: rate coefficients. */
    RATEDB
}
