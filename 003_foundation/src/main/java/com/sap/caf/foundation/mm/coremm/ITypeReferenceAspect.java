/*
 * Declares an aspect that can reach back to the type reference enclosing it.
 */
package com.sap.caf.foundation.mm.coremm;

public interface ITypeReferenceAspect extends IAspect{


	public abstract ITypeReference getEnclosingTypeReference();
}
