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

import beltenia.data.CollisionElementSummary;
import beltenia.data.NuclearSpinIsomer;
import beltenia.database.DatabaseName;
import beltenia.database.QueryManager;
import beltenia.database.Restrictable;
import beltenia.database.RestrictableName;
import beltenia.io.XsamsIO;
import beltenia.matching.CollisionsExtractor;
import beltenia.matching.FriendlyException;

/**
 * Holds the selected databases, the target and collider search criteria, and the collision results
 * shown in the view.
 */
public class SearchCollisionsModel {

	/** Message prefix used when a source has no matching collisions. */
	public static final String NO_COLS_MESSAGE = "No collisions matching specified criteria in ";

	public static final String TARGET_RESTRICTION_MISSING = "Please give a restriction for collision target.";

	/** Logger */
	protected static Logger logger = Logger.getLogger(SearchCollisionsModel.class);

	/** Current list of selected databases for query search. */
	private List<DatabaseName> databases;

	private String atomicSymbolTarget; // Chemical symbol for collision target atom

	private String atomicSymbolCollider; // Chemical symbol for collision partner atom

	private String moleculeStoichiometricFormulaTarget; // Stoichiometric formula for collision target molecule

	private String moleculeStoichiometricFormulaCollider; // Stoichiometric formular for collision partner molecule

	private String inChiKeyTarget; // InChIKey molecular descriptor for target

	private String inChiKeyCollider; // InChIKey molecular descriptor for collider

	/**
	 * URLs passed to the loading constructor, kept as given.
	 */
	private String[] url;

	private NuclearSpinIsomer spinTarget; // Nuclear Spin Isomer object containing identification data for target

	private NuclearSpinIsomer spinCollider; // Nuclear Spin Isomer object containing identification data for collider

	/** Active list of {@link CollisionElementSummary} */
	private List<CollisionElementSummary> searchResults;

	/** {@link QueryManager} used to manage our queries. */
	private QueryManager queryManager;

	/**
	 * Constructor for SearchCollisionsModel
	 * 
	 * @param colData
	 *            An instance of {@link CollisionElementSummary}
	 */
	SearchCollisionsModel(List<CollisionElementSummary> colData) {

		// The caller's list is stored by reference, so results added here appear in it.
		this.searchResults = colData;
		this.databases = new ArrayList<DatabaseName>();
		try {
			// A failure is only logged and leaves queryManager null; searchCollisions then tries
			// again and reports the failure, and cancelSearch has nothing to cancel.
			this.queryManager = new QueryManager();
		} catch (IOException e) {
			logger.error(e.getMessage());
		}
	}

	/**
	 * Constructor for SearchCollisionsModel, loading the data of the given URLs.
	 * 
	 * @param colData
	 *            An instance of {@link CollisionElementSummary}
	 * @param url
	 *            URLs of XSAMS documents to load
	 */
	SearchCollisionsModel(List<CollisionElementSummary> colData, String[] url) {

		this.searchResults = colData;
		this.url = url;
		try {
			this.queryManager = new QueryManager();
		} catch (IOException e) {
			logger.error(e.getMessage());
		}
		// reset clears colData in place, so colData must be non-null and modifiable.
		reset();
		if (this.url != null) {
			for (int i = 0; i < this.url.length; i++) {
				// Each URL gets its own timestamp, so sources loaded in one run carry distinct
				// labels.
				String time = new Timestamp(System.currentTimeMillis()).toString();

				try {
					XSAMSData fileData = XsamsIO.readXsams(QueryManager.openConnection(new URL(this.url[i])));
					addData(fileData, this.url[i] + " " + time);
				} catch (CancellationException e) {
					throw e;
				} catch (FriendlyException e) {
					System.out.println(e.getMessage());
				} catch (MalformedURLException e) {
					System.out.println(e.getMessage());
				} catch (IOException e) {
					System.out.println(e.getMessage());
				}
			}
		}
	}

	/** Perform the search. */
	public void search() throws CancellationException, FriendlyException, InterruptedException, IOException {

		String errorMessage = "";
		String warningMessage = "";
		boolean error = false;
		boolean warning = false;

		Timestamp time = new Timestamp(System.currentTimeMillis());

		// A null collider list means there is no collider restriction.
		List<Restrictable> targetRest = getTargetRestrictables();
		List<Restrictable> colliderRest = getColliderRestrictables();
		// A target restriction is required; the collider restriction is optional.
		if (targetRest == null || targetRest.isEmpty())
			throw new FriendlyException(TARGET_RESTRICTION_MISSING, false);

		try {
			// Failures are collected per database so that one failing source does not stop the
			// others.
			for (DatabaseName database : this.databases) {
				try {
					searchCollisions(database, time, targetRest, colliderRest);
				} catch (CancellationException e) {
					// Cancelled the whole thing so we want to exit immediately, with no earlier
					// error or warning in its place.
					error = false;
					warning = false;
					throw e;
				} catch (FriendlyException e) {
					warning = true;
					// Messages accumulate, each starting on a new line.
					warningMessage += "\n " + e.getMessage();
				} catch (InterruptedException e) {
					error = true;
					errorMessage += "\n " + e.getMessage();
				} catch (IOException e) {
					error = true;
					errorMessage += "\n " + e.getMessage();
				}
			}
		} finally {
			// Runs even while a CancellationException is propagating, whose catch has cleared both
			// flags. Errors take precedence, and their message also carries the warnings.
			// Results already added by databases that succeeded stay in the list.
			if (error)
				throw new IOException(errorMessage + warningMessage);
			else if (warning)
				throw new FriendlyException(warningMessage, false);
		}
	}

	public void cancelSearch() throws IOException {
		if (queryManager != null)
			queryManager.cancelQuery();
	}

	/**
	 * Resets the selected databases, the search criteria and the search results.
	 */
	public void reset() {
		this.databases = new ArrayList<DatabaseName>();

		this.atomicSymbolCollider = null;
		this.moleculeStoichiometricFormulaCollider = null;
		this.inChiKeyCollider = null;
		this.spinCollider = null;

		this.atomicSymbolTarget = null;
		this.moleculeStoichiometricFormulaTarget = null;
		this.inChiKeyTarget = null;
		this.spinTarget = null;

		// Cleared in place so that holders of the shared list see it empty.
		this.searchResults.clear();
	}

	public void resetSearchResult() {
		searchResults.clear();
	}

	private void searchCollisions(DatabaseName databaseName, Timestamp time, List<Restrictable> targetRest,
			List<Restrictable> colliderRest) throws InterruptedException, CancellationException, FriendlyException,
			IOException {

		try {
			if (this.queryManager == null)
				this.queryManager = new QueryManager();
			XSAMSData result = this.queryManager.searchCollisions(targetRest, colliderRest, databaseName);

			// All databases in one search share the same timestamp, for example "NAME 2000-01-01
			// 12:00:00.0".
			String source = databaseName.toString() + " " + time;
			// A null result adds nothing and raises nothing.
			if (result != null) {
				addData(result, source);
			}
		} catch (InterruptedException e) {
			throw e;
		} catch (CancellationException e) {
			throw e;
		} catch (FriendlyException e) {
			throw e;
		} catch (IOException e) {
			// Only the message is kept, prefixed with the database name; the original cause is not
			// chained.
			String message = "Error in " + databaseName.toString() + " search: " + e.getMessage();
			throw new IOException(message);
		}
	}

	private List<Restrictable> getTargetRestrictables() {

		List<Restrictable> restrictablesTarget = new ArrayList<Restrictable>();

		// The spin isomer is added alongside the identifier, never in place of one.
		if (this.spinTarget != null) {
			restrictablesTarget.add(new Restrictable(RestrictableName.MoleculeStateNuclearSpinIsomer, this.spinTarget));
		}

		// Only one identifier is used, in priority order InChIKey, then stoichiometric formula,
		// then atom symbol. With none of them, the result is null even when a spin isomer is set.
		if (this.inChiKeyTarget != null) {
			restrictablesTarget.add(new Restrictable(RestrictableName.InchiKey, this.inChiKeyTarget));
		} else if (this.moleculeStoichiometricFormulaTarget != null) {
			restrictablesTarget.add(new Restrictable(RestrictableName.MoleculeStoichiometricFormula,
					this.moleculeStoichiometricFormulaTarget));
		} else if (this.atomicSymbolTarget != null) {
			restrictablesTarget.add(new Restrictable(RestrictableName.AtomSymbol, this.atomicSymbolTarget));
		} else
			return null;
		return restrictablesTarget;
	}

	private List<Restrictable> getColliderRestrictables() {

		List<Restrictable> restrictablesCollider = new ArrayList<Restrictable>();

		if (this.spinCollider != null) {
			restrictablesCollider
					.add(new Restrictable(RestrictableName.MoleculeStateNuclearSpinIsomer, this.spinCollider));
		}

		if (this.inChiKeyCollider != null) {
			restrictablesCollider.add(new Restrictable(RestrictableName.InchiKey, this.inChiKeyCollider));
		} else if (this.moleculeStoichiometricFormulaCollider != null) {
			restrictablesCollider.add(new Restrictable(RestrictableName.MoleculeStoichiometricFormula,
					this.moleculeStoichiometricFormulaCollider));
		} else if (this.atomicSymbolCollider != null) {
			restrictablesCollider.add(new Restrictable(RestrictableName.AtomSymbol, this.atomicSymbolCollider));
		} else
			return null;
		return restrictablesCollider;
	}

	/**
	 * Adds a database to the list of databases to search.
	 * 
	 * @param databaseName
	 */
	protected void addDatabase(DatabaseName databaseName) {
		// Keeps the list free of duplicates, so each database is queried once per search.
		if (!this.databases.contains(databaseName))
			this.databases.add(databaseName);
	}

	/**
	 * Removes a database from the list of databases to search.
	 * 
	 * @param databaseName
	 */
	protected void removeDatabase(DatabaseName databaseName) {
		this.databases.remove(databaseName);
	}

	/**
	 * @return true if the database is in the list of databases to search.
	 * @param databaseName
	 */
	protected boolean getDatabase(DatabaseName databaseName) {
		return this.databases.contains(databaseName);
	}

	protected List<CollisionElementSummary> getSearchResults() {
		return this.searchResults;
	}

	/**
	 * Add a complete set of data (e.g. from a single node query request) to the search results.
	 * 
	 * The data is split by collision titles and each part is added as a {@link CollisionElementSummary}.
	 * 
	 * @param source
	 */
	protected void addData(XSAMSData xsamsData, String source) throws FriendlyException {

		if (CollisionsExtractor.hasCollisions(xsamsData)) {
			if (this.searchResults == null)
				this.searchResults = new ArrayList<CollisionElementSummary>();

			List<XSAMSData> set = CollisionsExtractor.splitByCollisionTitles(xsamsData);

			// Numbering continues after the existing results and is 1-based: with 3 results
			// already present, new parts get 4, 5 and so on.
			int lastIndex = this.searchResults.size();

			if (set != null) {
				CollisionElementSummary summary;
				for (XSAMSData xs : set) {
					summary = new CollisionElementSummary(xs, source, lastIndex + 1);
					if (summary != null)
						this.searchResults.add(summary);
					lastIndex++;
				}
			} else
				throw new FriendlyException(NO_COLS_MESSAGE + source, false);
		} else {
			throw new FriendlyException(NO_COLS_MESSAGE + source, false);
		}
	}

	protected String getAtomicSymbolTarget() {
		return atomicSymbolTarget;
	}

	protected void setAtomicSymbolTarget(String value) {
		// Blank input is stored as null, so it counts as unset. The target symbol and the
		// InChIKeys are trimmed, while the collider symbol and the formulas are stored as given.
		if (value == null || value.trim().equals(""))
			atomicSymbolTarget = null;
		else
			atomicSymbolTarget = value.trim();
	}

	protected String getAtomicSymbolCollider() {
		return atomicSymbolCollider;
	}

	protected void setAtomicSymbolCollider(String value) {
		if (value == null || value.trim().equals(""))
			atomicSymbolCollider = null;
		else
			atomicSymbolCollider = value;
	}

	protected String getMoleculeStoichiometricFormulaTarget() {
		return moleculeStoichiometricFormulaTarget;
	}

	protected void setMoleculeStoichiometricFormulaTarget(String value) {
		if (value == null || value.trim().equals(""))
			moleculeStoichiometricFormulaTarget = null;
		else
			moleculeStoichiometricFormulaTarget = value;
	}

	protected String getMoleculeStoichiometricFormulaCollider() {
		return moleculeStoichiometricFormulaCollider;
	}

	protected void setMoleculeStoichiometricFormulaCollider(String value) {
		if (value == null || value.trim().equals(""))
			moleculeStoichiometricFormulaCollider = null;
		else
			moleculeStoichiometricFormulaCollider = value;
	}

	protected String getInChiKeyTarget() {
		return inChiKeyTarget;
	}

	protected void setInChiKeyTarget(String value) {
		if (value == null || value.trim().equals(""))
			inChiKeyTarget = null;
		else
			inChiKeyTarget = value.trim();
	}

	protected String getInChiKeyCollider() {
		return inChiKeyCollider;
	}

	protected void setInChiKeyCollider(String value) {
		if (value == null || value.trim().equals(""))
			inChiKeyCollider = null;
		else
			inChiKeyCollider = value.trim();
	}

	protected NuclearSpinIsomer getSpinTarget() {
		return spinTarget;
	}

	protected void setSpinTarget(NuclearSpinIsomer spinTarget) {
		this.spinTarget = spinTarget;
	}

	protected NuclearSpinIsomer getSpinCollider() {
		return spinCollider;
	}

	protected void setSpinCollider(NuclearSpinIsomer spinCollider) {
		this.spinCollider = spinCollider;
	}
}
