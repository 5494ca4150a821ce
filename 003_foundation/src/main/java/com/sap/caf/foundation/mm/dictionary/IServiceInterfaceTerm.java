/*
 * Marks a kind of term by type alone, adding nothing to ITerm.
 */
package com.sap.caf.foundation.mm.dictionary;

public interface IServiceInterfaceTerm extends ITerm
{
}
