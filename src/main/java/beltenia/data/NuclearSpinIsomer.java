package beltenia.data;

/**
 * Nuclear spin isomers a search can ask for; the constants are the upper-cased spin choices.
 */
public enum NuclearSpinIsomer
{
    ORTHO,
    PARA
}
