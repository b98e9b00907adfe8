package beltenia.gui;

import java.util.List;

import org.renrovan.xsams.schema.XSAMSData;

import beltenia.data.ScaledCollisionElementSummary;
import beltenia.matching.CollisionsExtractor;
import beltenia.matching.FriendlyException;

/**
 * Holds the collisions whose rate coefficients were scaled by a factor, in the list that the
 * group window reads too.
 */
public class SearchScaledCollisionsModel {

	/** Scaled results; the caller's list, shared with the group window. */
	private final List<ScaledCollisionElementSummary> scalSearchResults;

	/**
	 * @param scalColData
	 *            the shared list that receives the scaled results
	 */
	SearchScaledCollisionsModel(List<ScaledCollisionElementSummary> scalColData) {
		this.scalSearchResults = scalColData;
	}

	protected List<ScaledCollisionElementSummary> getScalSearchResults() {
		return scalSearchResults;
	}

	/** Empties the scaled results in place. */
	public void resetScalSearchResult() {
		scalSearchResults.clear();
	}

	/**
	 * Adds scaled collisions as a {@link ScaledCollisionElementSummary}.
	 *
	 * @param xsamsData
	 *            the scaled collisions of one title
	 * @param source
	 *            source of the original row
	 * @param scalar
	 *            factor the rate coefficients were multiplied by
	 * @param index
	 *            index of the original row
	 * @throws FriendlyException
	 *             if the data holds no collisions
	 */
	protected void addData(XSAMSData xsamsData, String source, double scalar, int index) throws FriendlyException {
		if (!CollisionsExtractor.hasCollisions(xsamsData)) {
			throw new FriendlyException(SearchCollisionsModel.NO_COLS_MESSAGE + source, false);
		}
		scalSearchResults.add(new ScaledCollisionElementSummary(xsamsData, source, scalar, index));
	}
}
