package beltenia.gui;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import org.apache.log4j.Logger;
import org.renrovan.xsams.schema.XSAMSData;

import beltenia.data.NuclearSpinIsomer;
import beltenia.data.TransitionElementSummary;
import beltenia.database.DatabaseName;
import beltenia.database.QueryManager;
import beltenia.database.Restrictable;
import beltenia.database.RestrictableName;
import beltenia.io.XsamsIO;
import beltenia.matching.ComponentExtractor;
import beltenia.matching.FriendlyException;

/**
 * Manages the search for transitions and their storage.
 */
public class SearchTransitionsModel
{
    /**
     * The logger of this model.
     */
    protected static Logger logger = Logger.getLogger(SearchTransitionsModel.class);
    
    /**
     * The source label of the rejected data is appended to this text.
     */
    private static final String NO_TRANS_MESSAGE = "No transitions matching specified criteria in ";
    private List<DatabaseName> databases;
    private String atomicSymbol;
    private String moleculeStoichiometricFormula;
    private String inChiKey;
    // url list to read XSAMS files
    private String[] url;
    private NuclearSpinIsomer spin;
    private List<TransitionElementSummary> searchResults;
    private QueryManager queryManager;

    /**
     * Constructor.
     */
    SearchTransitionsModel(List<TransitionElementSummary> transData, String[] url){
        // The caller's list is kept, not copied. The reset() call below clears it, so it must not
        // be null and its earlier contents are lost.
        searchResults = transData;
        this.url=url;
        try
        {
            // If this fails, the error is only logged and queryManager stays null. Construction
            // goes on so that the XSAMS files can still be loaded; a search tries again and reports
            // the failure.
            queryManager = new QueryManager();
        }
        catch (IOException e)
        {
            logger.error(e.getMessage(),e);
        }
        // This runs before the files are read, so file results go into an empty list.
        reset();
        
        if(this.url!=null){
            String time;
            for(int i=0;i<this.url.length;i++){
                // A new timestamp is taken for each file, so every file gets its own source label.
                time=(new Timestamp(System.currentTimeMillis())).toString();
                try{
                    XSAMSData fileData = XsamsIO.readXsams(QueryManager.openConnection(new URL(this.url[i])));
                    // The source label is the URL, a space, then the read time.
                    addData(fileData,this.url[i]+" "+time);
                }catch (CancellationException e)
                {
                    // Cancellation stops loading the remaining URLs. Any other failure is printed
                    // and the loop moves on to the next URL.
                    throw e;
                }
                catch (FriendlyException e)
                {
                    // This also covers the case where addData finds no radiative transitions in a
                    // file.
                    System.out.println(e.getMessage());
                }
                catch (MalformedURLException e)
                {
                    System.out.println(e.getMessage());
                }
                catch (IOException e)
                {
                    System.out.println(e.getMessage());
                }
            }
        }
    }
    
    /**
     * Cancels search, if in progress.
     * 
     * @throws IOException if connection to remote database
     * cannot be aborted.
     */
    public void cancelSearch() throws IOException{
        if (queryManager != null)
        {
            queryManager.cancelQuery();
        }
    }
    
    /**
     * Resets this model to initial state.
     */
    public void reset(){
        // Blank text criteria are reset to "" here, while the setters store null for them.
        // getRestrictables treats both the same way, as unset.
        databases = new ArrayList<DatabaseName>();
        atomicSymbol = "";
        moleculeStoichiometricFormula = "";
        inChiKey = "";
        spin = null;
        searchResults.clear();
    }
    
    /**
     * Resets the search result.
     */
    public void resetSearchResult(){
        searchResults.clear();
    }
    
    /**
     * Carries out search in the selected databases with the selected criteria.
     * 
     * @throws IOException if the search in one or more databases failed.
     */
    public void search() throws FriendlyException, CancellationException,
            InterruptedException, IOException
    {
        String errorMessage = "";
        String warningMessage = "";
        boolean error = false;
        boolean warning = false;
        // One timestamp is shared by all databases, so the results of a single search carry the
        // same time in their source.
        Timestamp time = new Timestamp(System.currentTimeMillis());
        try
        {
            // A failure in one database does not stop the others. Its message is collected and
            // reported after the loop.
            for (DatabaseName database : databases)
            {
                try
                {
                    search(database, time);
                }
                catch (CancellationException e)
                {
                    // Cancellation skips the remaining databases. The finally block still runs, so
                    // the flags of earlier failures are cleared to let the cancellation through.
                    error = false;
                    warning = false;
                    throw e;
                }
                catch (FriendlyException e)
                {
                    warning = true;
                    warningMessage += "\n " + e.getMessage();
                }
                catch (InterruptedException e)
                {
                    error = true;
                    errorMessage += "\n " + e.getMessage();
                }
                catch (IOException e)
                {
                    error = true;
                    errorMessage += "\n " + e.getMessage();
                }
            }
        }
        finally
        {
            // Errors take precedence over warnings. The IOException message carries the error
            // messages followed by the warning messages.
            if (error)
            {
                throw new IOException(errorMessage + warningMessage);
            }
            if (warning)
            {
                throw new FriendlyException(warningMessage, false);
            }
        }

    }
    
    /**
     * Carries out search in the specified database with the selected criteria.
     * 
     * @throws IOException if the search in the database failed.
     */
    private void search(DatabaseName name, Timestamp time) throws IOException,
            CancellationException, InterruptedException, FriendlyException
    {
        try{
            if (queryManager == null)
            {
                queryManager = new QueryManager();
            }
            // A null result adds nothing and raises no warning.
            XSAMSData result = queryManager.searchRadTransitions(getRestrictables(name), name);
            String source = name.toString() + " " + time;
            if(result != null){
                addData(result,source);
            }
        }catch (InterruptedException e){
            // These are rethrown unchanged so that the caller can sort them into errors and
            // warnings.
            throw e;
        }catch (CancellationException e){
            throw e;
        }catch (FriendlyException e){
            throw e;
        }catch (IOException e){
            // Only the message of the original exception is carried over, prefixed with the
            // database name.
            String message = "Error in " + name.toString() + " search: "
                    + e.getMessage();
            throw new IOException(message);
        }
    }
    
    /**
     * Builds the list of search criteria from the user input.
     * 
     * @return The restrictables list, or null if no species criterion is set.
     */
    private List<Restrictable> getRestrictables(DatabaseName databaseName) 
        throws IOException{
        List<Restrictable> restrictables = new ArrayList<Restrictable>();
        // The spin isomer is added on its own and never replaces a species criterion.
        if(spin != null){
            restrictables.add(new Restrictable(
                    RestrictableName.MoleculeStateNuclearSpinIsomer, spin));
        }
        // Only one species criterion is sent, in priority order: InChIKey, then formula, then atom
        // symbol. With formula "H2O", atom "O" and a spin set, the list is [spin, formula "H2O"].
        if(inChiKey != null && !inChiKey.trim().equals("")){
            restrictables.add(new Restrictable(RestrictableName.InchiKey, inChiKey.trim()));
        }else if(moleculeStoichiometricFormula != null
                && !moleculeStoichiometricFormula.trim().equals("")){
            restrictables.add(new Restrictable(RestrictableName.MoleculeStoichiometricFormula,
                                               moleculeStoichiometricFormula.trim()));
        }else if(atomicSymbol != null && !atomicSymbol.trim().equals("")){
            restrictables.add(new Restrictable(RestrictableName.AtomSymbol, atomicSymbol.trim()));
        }else{
            // A spin isomer with no species criterion still gives null.
            return null;
        }
        
        return restrictables;
    }
    
    /**
     * Adds the specified database to the list of queriable databases.
     * 
     * @param databaseName The name of the database to search.
     */
    protected void addDatabase(DatabaseName databaseName){
       // Duplicates are skipped so that a database is not queried twice.
       if (!databases.contains(databaseName))
       {
           databases.add(databaseName);
       }
    }
    
    /**
     * Removes the specified database from the list of searchable databases.
     * 
     * @param databaseName The name of the database to remove.
     */
    protected void removeDatabase(DatabaseName databaseName){
        databases.remove(databaseName);
    }
    
    /**
     * Returns true if the specified database is in the list of searchable
     * databases, else false.
     * 
     * @param databaseName The name of the database to search for.
     * @return True if the database is in the list, else false.
     */
    protected boolean getDatabase(DatabaseName databaseName){
        return databases.contains(databaseName);
    }
    
    /**
     * Returns the atomic symbol to search for in the databases.
     * 
     * @return The atomic symbol.
     */
    protected String getAtomicSymbol(){
        return atomicSymbol;
    }
    
    /**
     * Sets the atomic symbol to search for in the databases.
     * 
     * @param atomicSymbol The atomic symbol to set.
     */
    protected void setAtomicSymbol(String atomicSymbol){
        // The value is trimmed and blank input is stored as null. For example, "  Fe " is stored
        // as "Fe".
        if(atomicSymbol != null && !atomicSymbol.trim().equals(""))
        {
            this.atomicSymbol = atomicSymbol.trim();
        }else
        {
            this.atomicSymbol = null;
        }
    }
    
    /**
     * Returns the stoichiometric formula to search for in the databases.
     * 
     * @return The stoichiometric formula.
     */
    protected String getStoichiometricFormula(){
        return moleculeStoichiometricFormula;
    }
    
    /**
     * Sets the stoichiometric formula to search for in the databases.
     * 
     * @param moleculeStoichiometricFormula The formula to set.
     */
    protected void setStoichiometricFormula(String moleculeStoichiometricFormula){
        // Same rule as for the atomic symbol: the value is trimmed, and blank input becomes null.
        if(moleculeStoichiometricFormula != null
                && !moleculeStoichiometricFormula.trim().equals(""))
        {
            this.moleculeStoichiometricFormula = moleculeStoichiometricFormula.trim();
        }else
        {
            this.moleculeStoichiometricFormula = null;
        }
    }
    
    /**
     * Returns the InChiKey to search for in the databases.
     * 
     * @return The InChiKey.
     */
    protected String getInChiKey(){
        return inChiKey;
    }
    
    /**
     * Sets the InChiKey to search for in the databases.
     * 
     * @param inChiKey The InChiKey to set.
     */
    protected void setInChiKey(String inChiKey){
        // Same rule as for the atomic symbol: the value is trimmed, and blank input becomes null.
        if(inChiKey != null && !inChiKey.trim().equals(""))
        {
            this.inChiKey = inChiKey.trim();
        }else
        {
            this.inChiKey = null;
        }
    }
    
    /**
     * Returns the nuclear spin isomer to search for in the databases.
     * 
     * @return The nuclear spin isomer.
     */
    protected NuclearSpinIsomer getSpin(){
        return spin;
    }
    
    /**
     * Sets the nuclear spin isomer to search for in the databases.
     * 
     * @param spin The nuclear spin isomer to set.
     */
    protected void setSpin(NuclearSpinIsomer spin){
        this.spin = spin;
    }
    
    /**
     * Adds XSAMS data to the list of search results after splitting by initial
     * species in radiative transitions.
     * 
     * @param xsamsData The XSAMS data to add.
     * @param source The source of the XSAMS data, including file name and search
     *            parameters if the data is the result of a query to a remote
     *            database.
     */
    protected void addData(XSAMSData xsamsData, String source) throws FriendlyException
    {
        // Data without radiative transitions is rejected with a message naming its source.
        if(ComponentExtractor.hasRadTransitions(xsamsData)){
            if (searchResults == null)
            {
                searchResults = new ArrayList<TransitionElementSummary>();
            }
            List<XSAMSData> groups = ComponentExtractor.splitByRadTransInitialSpecies(xsamsData);
            // Indices continue after the last stored result's index and start at 1. With 3 results
            // already stored, numbered 1 to 3, the new groups get indices 4, 5, and so on.
            int lastIndex = searchResults.isEmpty() ? 0 : searchResults.get(searchResults.size() - 1).getIndex();
            if (groups != null && !groups.isEmpty())
            {
                for (XSAMSData group : groups)
                {
                    TransitionElementSummary summary = new TransitionElementSummary(group, source, lastIndex+1);
                    if (summary.getElementSummary() != null)
                    {
                        searchResults.add(summary);
                    }
                    // The index advances even when a summary is skipped, so the numbering can have
                    // gaps.
                    lastIndex += 1;
                }
            } else
            {
                throw new FriendlyException(NO_TRANS_MESSAGE + source,false);
            }
        }else{
            throw new FriendlyException(NO_TRANS_MESSAGE + source,false);
        }
    }
    
    /**
     * Returns the search results.
     * 
     * @return The array of search results.
     */
    protected List<TransitionElementSummary> getSearchResults(){
        return searchResults;
    }
}
