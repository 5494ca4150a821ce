/*
 * Stand-in for the application runtime's business object node type (com.sap.caf.rt.bol.IBusinessObjectNodeBase),
 * which no registry serves. Its callers use it only as the element type of result collections.
 */
package com.sap.caf.rt.bol;

public interface IBusinessObjectNodeBase {
}
