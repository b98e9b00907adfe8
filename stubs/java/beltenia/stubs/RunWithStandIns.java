package beltenia.stubs;

import beltenia.gui.MainApp;

/**
 * Starts the registry and database stand-ins ({@link StandIns}), then the program, which gets the
 * arguments (URLs of XSAMS documents to load). Run it from the project folder, where the
 * stand-ins find stubs/data/.
 */
public class RunWithStandIns
{
    public static void main(String[] args) throws Exception
    {
        StandIns.start();
        MainApp.main(args);
    }
}
