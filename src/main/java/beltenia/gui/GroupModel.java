package beltenia.gui;

import java.util.List;

import org.renrovan.xsams.schema.XSAMSData;

import beltenia.data.CollisionElementSummary;
import beltenia.data.ScaledCollisionElementSummary;
import beltenia.data.TransitionElementSummary;

/**
 * Gives the group window the rows of the search results: the very lists the search models fill,
 * read by row index.
 */
public class GroupModel {

	/** Transitions rows, shared with {@link SearchTransitionsModel} */
	private final List<TransitionElementSummary> transData;

	/** Collisions rows, shared with {@link SearchCollisionsModel} */
	private final List<CollisionElementSummary> colData;

	/** Scaled collisions rows, shared with {@link SearchScaledCollisionsModel} */
	private final List<ScaledCollisionElementSummary> scalColData;

	/**
	 * @param transData
	 *            the transitions result list
	 * @param colData
	 *            the collisions result list
	 * @param scalColData
	 *            the scaled collisions result list
	 */
	GroupModel(List<TransitionElementSummary> transData, List<CollisionElementSummary> colData,
			List<ScaledCollisionElementSummary> scalColData) {
		this.transData = transData;
		this.colData = colData;
		this.scalColData = scalColData;
	}

	protected List<TransitionElementSummary> getTransitions() {
		return transData;
	}

	protected List<CollisionElementSummary> getCollisions() {
		return colData;
	}

	protected List<ScaledCollisionElementSummary> getScaledCollisions() {
		return scalColData;
	}

	public TransitionElementSummary getTransitionElement(int i) {
		return transData.get(i);
	}

	public XSAMSData getTransitionData(int i) {
		return transData.get(i).getData();
	}

	public CollisionElementSummary getCollisionElement(int i) {
		return colData.get(i);
	}

	public XSAMSData getCollisionData(int i) {
		return colData.get(i).getData();
	}

	/** @return the title of the collisions row, which its transitions carry as comments */
	public String getCollisionComment(int i) {
		return colData.get(i).getComment();
	}

	public ScaledCollisionElementSummary getScaledCollisionElement(int i) {
		return scalColData.get(i);
	}

	public XSAMSData getScaledCollisionData(int i) {
		return scalColData.get(i).getData();
	}

	/** @return the title of the scaled collisions row, which its transitions carry as comments */
	public String getScaledCollisionComment(int i) {
		return scalColData.get(i).getComment();
	}
}
