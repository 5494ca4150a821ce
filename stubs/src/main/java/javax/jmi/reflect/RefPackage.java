/*
 * Stand-in for the model repository's API: a metamodel package proxy (JMI shape).
 * Written from its callers; the in-memory repository behind it is in stubs.mmr.
 */
package javax.jmi.reflect;

/**
 * Empty in this stub, unlike JMI, which declares refClass, refPackage, refAssociation and more.
 */
public interface RefPackage extends RefBaseObject {
}
