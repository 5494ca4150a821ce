/*
 * Marker interface that adds no members beyond IQualifiedName.
 */
package com.sap.caf.foundation.mm.coremm;

public interface IAspect   extends IQualifiedName {
}
