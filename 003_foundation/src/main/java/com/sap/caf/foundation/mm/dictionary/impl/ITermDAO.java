/*
 * Declares an accessor contract for a term: getting and setting its name and definition, and
 * getting its enclosing model and application-wide container.
 */
package com.sap.caf.foundation.mm.dictionary.impl;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.cafmm.IApplicationWideContent;

public interface ITermDAO extends com.sap.caf.foundation.mm.coremm.impl.ITraceableDAO {

	public IModel getEnclosingModel();

	public String getDefinition();

	public void setDefinition(String definition_p);

	public String getName();

	public void setName(String name_p);

	public IApplicationWideContent getContainer();
}
