/*
 * Declares a traceable value set with a code string and a link to its codelist provider.
 */
package com.sap.caf.foundation.mm.coremm;

public interface IValueSet extends ITraceable {

	public abstract String getCode();

	public abstract void setCode(String code);


	public abstract ICodelistProvider getCodelistProvider();

}
