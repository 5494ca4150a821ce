/*
 * Stand-in for the model repository's API: the reflective base of every repository object (JMI shape).
 * Written from its callers; the in-memory repository behind it is in stubs.mmr.
 */
package javax.jmi.reflect;

/**
 * Empty in this stub, unlike JMI, which declares refMofId, refMetaObject, refImmediatePackage and
 * more here.
 */
public interface RefBaseObject {
}
