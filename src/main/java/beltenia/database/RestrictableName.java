package beltenia.database;

/**
 * The restrictables a search can use; each name is as the registry lists it.
 */
public enum RestrictableName
{
    AtomSymbol,
    InchiKey,
    MoleculeStoichiometricFormula,
    MoleculeStateNuclearSpinIsomer
}
