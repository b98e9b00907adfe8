/*
 * Checks how RegistryIO behaves when no registry answers. A daemon thread keeps closing the error
 * dialogs that loading opens, so each test can go on. The first test captures RegistryIO's log4j
 * output, then expects empty restrictables, no TAP address, a logged error and a FriendlyException
 * from QueryManager. The second test loads a fresh copy of RegistryIO in its own class loader with
 * database.properties hidden and the HTTP proxy pointed at a dead port.
 */
package beltenia.registry;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Window;
import java.io.StringWriter;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Collections;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import org.apache.log4j.Logger;
import org.apache.log4j.SimpleLayout;
import org.apache.log4j.WriterAppender;
import org.junit.Test;

import beltenia.database.DatabaseName;
import beltenia.database.QueryManager;
import beltenia.database.Restrictable;
import beltenia.database.RestrictableName;
import beltenia.matching.FriendlyException;

/** No stand-ins run here, so the registry is down when RegistryIO loads. */
public class RegistryIODownTest
{
    /** RegistryIO shows a modal error dialog per database while loading: closes each one. */
    private static Thread closeDialogs()
    {
        // Loops until interrupted, checking every 100 ms, so that dialogs opened at any point
        // while loading are closed.
        Thread closer = new Thread(() -> {
            while (true)
            {
                for (Window window : Window.getWindows())
                {
                    if (window instanceof JDialog && window.isShowing())
                    {
                        // The dispose is queued on the event dispatch thread, where Swing
                        // components are meant to be touched, rather than run on this polling
                        // thread.
                        SwingUtilities.invokeLater(window::dispose);
                    }
                }
                try
                {
                    Thread.sleep(100);
                }
                catch (InterruptedException e)
                {
                    // An interrupt that arrives outside the sleep still ends the loop, because the
                    // next sleep throws at once while the interrupt flag is set.
                    return;
                }
            }
        });
        // As a daemon, the thread does not keep the JVM alive if a test ends without interrupting
        // it.
        closer.setDaemon(true);
        closer.start();
        return closer;
    }

    /**
     * The timeout makes the test fail, rather than hang, if a dialog stays open.
     */
    @Test(timeout = 60000)
    public void registryDownLogsErrorsAndGivesNoRestrictablesNorAddress() throws Exception
    {
        StringWriter log = new StringWriter();
        // A class literal does not initialize RegistryIO, so the appender is attached before the
        // first call below triggers loading and its logging.
        Logger.getLogger(RegistryIO.class).addAppender(new WriterAppender(new SimpleLayout(), log));
        Thread closer = closeDialogs();

        assertTrue(RegistryIO.getRestrictables(DatabaseName.LINEDB).isEmpty());
        assertTrue(RegistryIO.getRestrictables(DatabaseName.RATEDB).isEmpty());
        assertNull(RegistryIO.getTapURL(DatabaseName.LINEDB));
        // The captured log is the assertion message, so a failure shows what was actually logged.
        assertTrue(log.toString(), log.toString().contains("Error getting restrictables for ivoaID: ivo://"));
        try
        {
            new QueryManager().searchRadTransitions(Collections.singletonList(
                    new Restrictable(RestrictableName.MoleculeStoichiometricFormula, "H2O")), DatabaseName.LINEDB);
            // This line is reached only if the search returns normally instead of throwing
            // FriendlyException.
            fail("a database without address must not be searched");
        }
        catch (FriendlyException expected)
        {
        }
        closer.interrupt();
    }

    @Test(timeout = 60000)
    public void withoutItsPropertiesRegistryIOLoadsWithTheDefaults() throws Exception
    {
        // the default registry is asked through a proxy setting on this machine, where none runs
        System.setProperty("http.proxyHost", "localhost");
        System.setProperty("http.proxyPort", "1");
        Thread closer = closeDialogs();
        // The loader's parent is the platform loader, not the test's loader, so RegistryIO and
        // DatabaseName are defined again from these two code sources and their static
        // initialization runs afresh.
        URL[] classes = { RegistryIO.class.getProtectionDomain().getCodeSource().getLocation(),
                Logger.class.getProtectionDomain().getCodeSource().getLocation() };
        try (URLClassLoader loader = new URLClassLoader(classes, ClassLoader.getPlatformClassLoader())
        {
            @Override
            public URL findResource(String name)
            {
                // Only this resource is hidden, so RegistryIO in this loader finds no properties
                // file while its classes still load.
                return name.equals("database.properties") ? null : super.findResource(name);
            }
        })
        {
            // Passing true initializes the class here, while the proxy properties are set.
            Class<?> registryIO = Class.forName(RegistryIO.class.getName(), true, loader);
            // The method takes this loader's DatabaseName, which is a different class from the
            // test's, so the argument must come from this loader too.
            Class<?> database = loader.loadClass(DatabaseName.class.getName());
            assertNull(registryIO.getMethod("getTapURL", database).invoke(null, database.getEnumConstants()[0]));
        }
        finally
        {
            // The properties are cleared in finally so the dead proxy does not affect later tests
            // in the same JVM.
            closer.interrupt();
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
        }
    }
}
