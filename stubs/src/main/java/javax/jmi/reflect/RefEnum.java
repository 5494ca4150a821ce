/*
 * Stand-in for the model repository's API: an enumeration literal of the metamodel (JMI shape).
 * Written from its callers; the in-memory repository behind it is in stubs.mmr.
 */
package javax.jmi.reflect;

/**
 * Empty in this stub, unlike JMI, which declares refTypeName here.
 */
public interface RefEnum {
}
