/*
 * Stand-in for the model repository's API: a repository instance (JMI shape), with the members its callers use.
 * Written from its callers; the in-memory repository behind it is in stubs.mmr.
 */
package javax.jmi.reflect;

/**
 * In this stub refMofId sits here, unlike JMI, which declares it on RefBaseObject.
 */
public interface RefObject extends RefBaseObject {

	/** The stable id of the instance. */
	String refMofId();

	/** Removes the instance and every link to it. */
	void refDelete();
}
