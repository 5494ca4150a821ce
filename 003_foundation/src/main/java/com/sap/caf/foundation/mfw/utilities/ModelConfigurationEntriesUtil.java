package com.sap.caf.foundation.mfw.utilities;

import com.sap.caf.foundation.mm.coremm.IConfiguration;
import com.sap.caf.foundation.mm.coremm.IElement;
import com.sap.caf.foundation.mm.coremm.IEntry;

/**
 * 
 *         Util class used to provide access to IConfiguration model elements
 */
public class ModelConfigurationEntriesUtil {

	/**
	 * Gives access to a Configuration entry by key. If not present then new one created, similar with configuration.
	 * 
	 * @param element IElement
	 * @param configurationName the name of the configuration
	 * @param entryKey the key of the entry
	 * @return IEntry
	 */
	public static IEntry getConfiguratoinEntry(IElement element, String configurationName, String entryKey) {

		// The lookup creates missing parts, so calling this to read an entry also changes the
		// model: a new configuration and an entry without a value are left behind.
		IConfiguration conf = element.getConfigurationFromConfigurationsByName(configurationName);
		if (conf == null) {
			conf = element.addNewConfigurationToConfigurations();
			conf.setName(configurationName);
		}

		// The configuration may be one found or one just created above; either way, asking for the
		// key before adding keeps each key at one entry per configuration.
		IEntry entry = conf.getEntryByKey(entryKey);
		if (entry == null) {
			entry = conf.addNewEntryToEntries();
			entry.setKey(entryKey);
		}

		return entry;

	}

}
