/*
 * Keeps the table aspects of a business object node in step with a configuration tree stored on
 * that node. Under a root configuration with a fixed name, each master table aspect owns one
 * sub-configuration named after its GUID. Below that, a chain of single-child configurations names
 * the structures of its context path, one per level. A language table aspect is linked through an
 * entry in that same sub-configuration, so the master aspect for a path is created first. The
 * lookups turn structures into GUID-based names and compare them with the stored chains, while the
 * create and remove methods change the aspects and the tree together.
 */
package com.sap.caf.foundation.mm.cafmm.impl;

import com.sap.caf.foundation.FoundationManager;
import com.sap.caf.foundation.ITableNameService;
import com.sap.caf.foundation.i18n.Messages;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.cafmm.IBONodeCAFInterface;
import com.sap.caf.foundation.mm.cafmm.ILanguageTableAspect;
import com.sap.caf.foundation.mm.cafmm.IMasterTableAspect;
import com.sap.caf.foundation.mm.coremm.IAttribute;
import com.sap.caf.foundation.mm.coremm.IConfiguration;
import com.sap.caf.foundation.mm.coremm.IEntry;
import com.sap.caf.foundation.mm.coremm.IStructure;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class TableAspectHelper {

	/**
	 * Name of the root configuration that holds one sub-configuration per master table aspect; the
	 * create methods add it on first use, and the other methods return early or return null, or an
	 * empty collection, when it is absent.
	 */
	final private static String TABLE_ASPECTS_CONF_NAME = "TABLE_ASPECTS_CONFIGURATION"; //$NON-NLS-1$
	/**
	 * Key of the entry inside a master aspect's sub-configuration whose value is the GUID-based
	 * name of the language table aspect for the same context path.
	 */
	final private static String LD_TABLE_ENTRY_KEY = "LD_TABLE_ASPECT"; //$NON-NLS-1$
	
	/**
	 * Returns the master aspect whose stored path equals the given structures in the same order,
	 * or null when none matches or no root configuration exists yet.
	 */
	public static IMasterTableAspect getTableAspect(IBONodeCAFInterface nodeInterface, List<IStructure> contextPath)
	{
		List<String> stringPath = toStringList(contextPath);
		return findTableAspect(nodeInterface, stringPath);	
	}
	
	/**
	 * Finds the master aspect's sub-configuration for the same path and follows its language
	 * entry; null if there is no such configuration or it has no entry.
	 */
	public static ILanguageTableAspect getLanguageTableAspect(IBONodeCAFInterface nodeInterface, List<IStructure> contextPath)
	{
		List<String> stringPath = toStringList(contextPath);
		return findLanguageTableAspect(nodeInterface, stringPath);
	}

	/**
	 * Creates a master aspect for the path; throws IllegalArgumentException if an aspect for an
	 * equal path is already stored.
	 */
	public static IMasterTableAspect newTableAspect(IBONodeCAFInterface nodeInterface, List<IStructure> contextPath)
	{
		List<String> stringPath = toStringList(contextPath);
		return createTableAspect(nodeInterface, stringPath, contextPath);
	}
	
	/**
	 * The master aspect for the same path must already exist, and a second language aspect for one
	 * path throws IllegalArgumentException.
	 */
	public static ILanguageTableAspect newLanguageTableAspect(IBONodeCAFInterface nodeInterface, List<IStructure> contextPath)
	{
		List<String> stringPath = toStringList(contextPath);
		return createLanguageTableAspect(nodeInterface, stringPath, contextPath);
	}
	
	/**
	 * Collects every master aspect whose context path ends at the given structure, in
	 * configuration order; empty when no root configuration exists.
	 */
	public static Collection<IMasterTableAspect> getTableAspectsForStructure(IBONodeCAFInterface nodeInterface, IStructure structure)
	{
		return findTableAspectsForStructure(nodeInterface, guidToJavaIdentifier(structure.getGUID().toString()));
	}
	
	/**
	 * Rebuilds the structure list by walking the aspect's configuration chain and resolving each
	 * level's name back to a model element. Returns null without a root configuration and an empty
	 * list when no sub-configuration carries the aspect's GUID name.
	 */
	public static List<IStructure> getContextPath(IBONodeCAFInterface nodeInterface, IMasterTableAspect tableAspect)
	{
		IConfiguration root = nodeInterface.getConfigurationFromConfigurationsByName(TABLE_ASPECTS_CONF_NAME);
		if (root == null)
			return null;
		
		List<IStructure> contextPath = new ArrayList<IStructure>();
		String guid = guidToJavaIdentifier(tableAspect.getGUID().toString());
		for (IConfiguration aspectConfiguration : root.getSubConfigurations())
		{
			if (!guid.equals(aspectConfiguration.getName()))
				continue;
			
			IConfiguration child = null;
			IModel model = nodeInterface.getEnclosingModel();
			IConfiguration parent = aspectConfiguration;
			// Each level holds a single child written by createTableAspect, so following the first
			// child walks the path until a level has none.
			while ((child = getFirstChild(parent)) != null) {
				contextPath.add((IStructure)model.getElementByGUID(javaIdentifierToGuid(child
						.getName())));
				parent = child;
			}
			break;
		}
		
		return contextPath;
	}
	
	/**
	 * Deletes the matching sub-configuration and then detaches and deletes the master aspect; does
	 * nothing when there is no root or no match. A language aspect linked from that configuration
	 * is not removed here.
	 */
	public static void removeAspect(IBONodeCAFInterface nodeInterface, IMasterTableAspect tableAspect) {
		IConfiguration root = nodeInterface.getConfigurationFromConfigurationsByName(TABLE_ASPECTS_CONF_NAME);
		if (root == null)
			return;

		String guid = guidToJavaIdentifier(tableAspect.getGUID().toString());
		for (Iterator<IConfiguration> iterator = root.getSubConfigurations().iterator(); iterator
				.hasNext();) {
			IConfiguration aspectConfiguration = iterator.next();
			if (!guid.equals(aspectConfiguration.getName()))
				continue;

			// The collection under iteration is changed here, and the loop is left right after, so
			// the iterator is never advanced again.
			root.removeFromSubConfigurations(aspectConfiguration);
			aspectConfiguration.delete();

			nodeInterface.removeFromAspects(tableAspect);
			tableAspect.delete();

			// break to leave configuration!
			break;
		}
	}
	
	/**
	 * Matches by the value of each sub-configuration's language entry, because the configuration
	 * itself is named after the master aspect. Only the entry is removed; the master aspect and
	 * its path chain stay, so a new language aspect can later be created for the same path.
	 */
	public static void removeLanguageAspect(IBONodeCAFInterface nodeInterface, ILanguageTableAspect tableAspect) {
		IConfiguration root = nodeInterface.getConfigurationFromConfigurationsByName(TABLE_ASPECTS_CONF_NAME);
		if (root == null)
			return;

		for (IConfiguration aspectConfiguration : root.getSubConfigurations()) {
			IEntry entry = aspectConfiguration.getEntryByKey(LD_TABLE_ENTRY_KEY);
			if (entry == null)
				continue;
			
			// Entry values are stored in identifier form, so they are converted back before
			// comparing with the aspect's GUID string.
			final String guid = javaIdentifierToGuid(entry.getValue());
			if (!guid.equals(tableAspect.getGUID().toString()))
				continue;

			aspectConfiguration.removeFromEntries(entry);
			entry.delete();
			
			nodeInterface.removeFromAspects(tableAspect);
			tableAspect.delete();

			// break to leave configuration!
			break;
		}
	}
	
	/**
	 * Drops all table aspect state of the node: every sub-configuration under the root, then every
	 * master and every language table aspect. The root configuration itself is kept.
	 */
	public static void clearStructureAspects(IBONodeCAFInterface nodeInterface)
	{
		IConfiguration root = nodeInterface.getConfigurationFromConfigurationsByName(TABLE_ASPECTS_CONF_NAME);
		if (root == null) 
			return;
		
		// Iterates over a copy because each pass removes the element from the live
		// sub-configuration collection.
		for (IConfiguration aspectConfiguration : new ArrayList<IConfiguration>(root.getSubConfigurations()))
		{
			root.removeFromSubConfigurations(aspectConfiguration);
			aspectConfiguration.delete();
		}
		
		for (IMasterTableAspect tableAspect : nodeInterface.getMasterTableAspectFromAspects())
		{
			nodeInterface.removeFromAspects(tableAspect);
			tableAspect.delete();
		}
		
		for (ILanguageTableAspect tableAspect : nodeInterface.getLanguageTableAspectFromAspects())
		{
			nodeInterface.removeFromAspects(tableAspect);
			tableAspect.delete();
		}
		
		
	}
	
	/**
	 * structureGUID is in identifier form and is compared with the last element of each stored
	 * path.
	 */
	private static Collection<IMasterTableAspect> findTableAspectsForStructure(IBONodeCAFInterface nodeInterface, String structureGUID) {
		Collection<IMasterTableAspect> aspects = new ArrayList<IMasterTableAspect>();

		IConfiguration root = nodeInterface.getConfigurationFromConfigurationsByName(TABLE_ASPECTS_CONF_NAME);
		if (root == null)
			return aspects;
		
		for (IConfiguration aspectConfiguration : root.getSubConfigurations()) {
			List<String> aspectContextPath = getContextPathForTableAspectConfiguration(aspectConfiguration);
			if (structureGUID.equals(aspectContextPath.get(aspectContextPath.size()-1)))
			{
				String guid = javaIdentifierToGuid(aspectConfiguration.getName());							
				aspects.add((IMasterTableAspect)nodeInterface.getEnclosingModel().getElementByGUID(guid));
			}
		}
		return aspects;		
	}
	
	/**
	 * Finds the sub-configuration by resolving each name to a model element and comparing it with
	 * the aspect. Then it joins the names of the path's structures with a NUL character, the same
	 * form used as the proposed table name. Returns null when no root exists or nothing matches.
	 */
	public static String getContextPathForMasterTableAspect(IBONodeCAFInterface nodeInterface, IMasterTableAspect aspect) {
	
		IConfiguration root = nodeInterface.getConfigurationFromConfigurationsByName(TABLE_ASPECTS_CONF_NAME);
		if (root == null)
			return null;
		
		String aspectContextPathToString = null;
		
		for (IConfiguration aspectConfiguration : root.getSubConfigurations()) {
		
			String guid = javaIdentifierToGuid(aspectConfiguration.getName());
			IMasterTableAspect current = (IMasterTableAspect) nodeInterface.getEnclosingModel().getElementByGUID(guid);
			if (current.equals(aspect)) {
				List<IStructure> contextPath = getContextPath(nodeInterface, current);
				aspectContextPathToString = pathToString(contextPath, (char) 0);
				break;
			}	
		}
		return aspectContextPathToString;
	}
	
	private static IMasterTableAspect findTableAspect(IBONodeCAFInterface nodeInterface, List<String> contextPath) {
		IConfiguration root = nodeInterface.getConfigurationFromConfigurationsByName(TABLE_ASPECTS_CONF_NAME);
		if (root == null)
			return null;

		for (IConfiguration aspectConfiguration : root.getSubConfigurations()) {
			List<String> aspectContextPath = getContextPathForTableAspectConfiguration(aspectConfiguration);
			// List equality, so both the order and the length of the path must match.
			if (aspectContextPath.equals(contextPath)) {
				String guid = javaIdentifierToGuid(aspectConfiguration.getName());
				return (IMasterTableAspect)nodeInterface.getEnclosingModel().getElementByGUID(guid);
			}
		}
		return null;
	}
	
	private static ILanguageTableAspect findLanguageTableAspect(IBONodeCAFInterface nodeInterface, List<String> contextPath) {
		IConfiguration root = nodeInterface.getConfigurationFromConfigurationsByName(TABLE_ASPECTS_CONF_NAME);
		if (root == null)
			return null;

		for (IConfiguration aspectConfiguration : root.getSubConfigurations()) {
			List<String> aspectContextPath = getContextPathForTableAspectConfiguration(aspectConfiguration);
			if (aspectContextPath.equals(contextPath))
			{
				IEntry entry = aspectConfiguration.getEntryByKey(LD_TABLE_ENTRY_KEY);
				if (entry != null)
				{
					String guid = javaIdentifierToGuid(entry.getValue());
					return (ILanguageTableAspect)nodeInterface.getEnclosingModel().getElementByGUID(guid);					
				}
				// Creation rejects duplicate paths, so a matching configuration without a language
				// entry means no language aspect exists and the search stops.
				break;
			}
		}
		return null;
	}
	
	/**
	 * contextPath holds the identifier forms of realPath's structures in the same order; the first
	 * is matched and stored as the chain, the second supplies names for the table name and the
	 * description.
	 */
	private static IMasterTableAspect createTableAspect(IBONodeCAFInterface nodeInterface, List<String> contextPath, List<IStructure> realPath)
	{
		IConfiguration root = nodeInterface.getConfigurationFromConfigurationsByName(TABLE_ASPECTS_CONF_NAME);
		if (root == null)
		{
			// The root is created on first use, which is why every lookup handles its absence.
			root = nodeInterface.addNewConfigurationToConfigurations();
			root.setName(TABLE_ASPECTS_CONF_NAME);
		}
		
		for (IConfiguration aspectConfiguration : root.getSubConfigurations())
		{
			List<String> aspectContextPath = getContextPathForTableAspectConfiguration(aspectConfiguration);
			if (aspectContextPath.equals(contextPath))	
				throw new IllegalArgumentException("Duplicate context path"); //$NON-NLS-1$
		}
		
		// Structure names joined by NUL characters are only a proposal; the table name service
		// returns a name unique for the business object node, which may differ from it.
		String proposedTableName = pathToString(realPath, (char)0);		
		ITableNameService tableNameService = FoundationManager.getInstance().getTableNameService();
		String masterTableName = tableNameService.getUniqueBOTableName(nodeInterface.getBusinessObjectNode(), proposedTableName);
		String indexName = tableNameService.getUniqueBOIndexName(nodeInterface.getBusinessObjectNode());						
		IMasterTableAspect tableAspect = nodeInterface.addNewMasterTableAspectToAspects();
		tableAspect.setName(masterTableName);
		tableAspect.setUniqueIndexName(indexName);
		// The localized template receives the path written with dots, so structures Order and Item
		// give Order.Item.
		String description = MessageFormat.format(Messages.getString(
				"TableAspectHelper.0"), pathToString(realPath, '.')); //$NON-NLS-1$
		tableAspect.setDescription(description);
		
		// Named after the new aspect's GUID in identifier form, which is how every lookup maps a
		// configuration back to its aspect.
		IConfiguration aspectConfiguration = root.addNewConfigurationToSubConfigurations();
		aspectConfiguration.setName(guidToJavaIdentifier(tableAspect.getGUID().toString()));
		IConfiguration parent = aspectConfiguration;
		// Each structure becomes the single child of the previous level: a path of Order and Item
		// yields the aspect configuration, Order beneath it, and Item beneath Order.
		for (String structureGUID : contextPath)
		{
			IConfiguration child = parent.addNewConfigurationToSubConfigurations();
			child.setName(structureGUID);
			parent = child;
		}
		
		return tableAspect;
	}
	
	private static ILanguageTableAspect createLanguageTableAspect(IBONodeCAFInterface nodeInterface, List<String> contextPath, List<IStructure> realPath)
	{
		IConfiguration root = nodeInterface.getConfigurationFromConfigurationsByName(TABLE_ASPECTS_CONF_NAME);
		if (root == null)
		{
			root = nodeInterface.addNewConfigurationToConfigurations();
			root.setName(TABLE_ASPECTS_CONF_NAME);
		}
		
		IConfiguration tableConfiguration = null;
		for (IConfiguration aspectConfiguration : root.getSubConfigurations())
		{
			List<String> aspectContextPath = getContextPathForTableAspectConfiguration(aspectConfiguration);
			if (aspectContextPath.equals(contextPath))
			{
				tableConfiguration = aspectConfiguration;
				break;
			}
		}
		
		// An existing entry is reused; an entry without a value counts as free, any value means a
		// language aspect is already linked.
		IEntry entry = tableConfiguration.getEntryByKey(LD_TABLE_ENTRY_KEY);
		if (entry == null)
		{
			entry = tableConfiguration.addNewEntryToEntries();
			entry.setKey(LD_TABLE_ENTRY_KEY);
		}
		if (entry.getValue() != null)
			throw new IllegalArgumentException("Attempt to create second LD table for a context path!"); //$NON-NLS-1$
		
		String proposedTableName = pathToString(realPath, (char)0);
		ITableNameService tableNameService = FoundationManager.getInstance().getTableNameService();
		String languageTableName = tableNameService.getUniqueBOTableName(nodeInterface.getBusinessObjectNode(), proposedTableName);
		
		ILanguageTableAspect tableAspect = nodeInterface.addNewLanguageTableAspectToAspects();
		tableAspect.setName(languageTableName);
		tableAspect.setDescription("Language Table for " + pathToString(realPath, '.')); //$NON-NLS-1$
		
		// The link is written only after the aspect has been created and has a GUID.
		entry.setValue(guidToJavaIdentifier(tableAspect.getGUID().toString()));
		return tableAspect;
	}
	
	/**
	 * Reads a stored path by following the first child at each level; an aspect configuration
	 * without children yields an empty list.
	 */
	private static List<String> getContextPathForTableAspectConfiguration(IConfiguration aspectConfiguration)
	{
		List<String> contextPath = new ArrayList<String>();
		IConfiguration child = null;
		IConfiguration parent = aspectConfiguration;
		while ((child = getFirstChild(parent)) != null) {
			contextPath.add(child.getName());
			parent = child;
		}
		return contextPath;
	}
	
	/**
	 * A null or empty sub-configuration collection gives null, which ends the chain walks.
	 */
	private static IConfiguration getFirstChild(IConfiguration configuration)
	{		
		Collection<IConfiguration> children = configuration.getSubConfigurations();
		if (children == null || children.isEmpty())
			return null;
		
		return children.iterator().next();
	}
	
	private static List<String> toStringList(List<IStructure> structures)
	{
		List<String> strings = new ArrayList<String>(structures.size());
		for (IStructure structure : structures)
		{
			strings.add(guidToJavaIdentifier(structure.getGUID().toString()));
		}
		return strings;
	}
	
	/**
	 * Builds the configuration name form of a GUID: for example 1234-abcd becomes guid1234_abcd.
	 */
	private static String guidToJavaIdentifier(String guid)
	{
		return "guid" + guid.replaceAll("-", "_"); //$NON-NLS-1$ //$NON-NLS-2$
	}
	
	/**
	 * Reverses guidToJavaIdentifier by dropping the four-character guid prefix and turning
	 * underscores back into hyphens, so guid1234_abcd yields 1234-abcd.
	 */
	private static String javaIdentifierToGuid(String ji)
	{
		return ji.substring(4).replaceAll("_", "-"); //$NON-NLS-1$ //$NON-NLS-2$
	}
	
	/**
	 * Collects all attribute paths leading from searchableStructure to structure.
	 * Structures already on the current path are not entered again.
	 */
	public static List<List<IStructure>> getPathsToStructure(IStructure searchableStructure, IStructure structure, List<IStructure> currentPath)
	{

		//structures already on the current path are skipped (doubly linked structure attributes)
		
		List<List<IStructure>> paths;
		// Base case: the search starts at the target, giving one path holding only the target.
		if (searchableStructure.equals(structure)) {
			paths = new ArrayList<List<IStructure>>();
			List<IStructure> path = new ArrayList<IStructure>();
			path.add(structure);
			paths.add(path);
			return paths;
		}
		
		// currentPath is shared by the whole recursion; each call pushes its structure here and
		// pops it before returning, so the caller gets the list back unchanged.
		currentPath.add(searchableStructure);
		Set<IStructure> processedStructures = new HashSet<IStructure>();
		paths = new ArrayList<List<IStructure>>(); 
		for (IAttribute attribute : searchableStructure.getAttributes())
		{
			if (attribute.getReferenced() instanceof IStructure)
			{
				IStructure aStructure = (IStructure)attribute.getReferenced();
				// Each referenced structure is visited only once per level, so several attributes
				// of the same type produce a single path. Across levels, only structures already on
				// the current path are skipped.
				if (processedStructures.contains(aStructure))
					continue;
				else
					processedStructures.add(aStructure);
				
				if (aStructure.equals(structure))
				{
					// Copied because currentPath keeps changing as the search goes on.
					List<IStructure> path = new ArrayList<IStructure>(currentPath);
					path.add(structure);
					paths.add(path);
				}
				else if (!currentPath.contains(aStructure))
				{
					// Not entered for structures already on the current path, which stops cycles.
					// Example: A references B and C, and B references C; searching from A for C
					// yields [A, B, C] and [A, C], in attribute order.
					paths.addAll(getPathsToStructure(aStructure, structure, currentPath));
				}
			}
		}
		
		//the else case here is: we are on level 0 of the search (that is, 
		//  caller is the enclosing node
		//in this case, will be called for every child node, which is the structure in the search)
		if (!currentPath.isEmpty())
			currentPath.remove(currentPath.size()-1);
		
		return paths;
	}
	
	/**
	 * Appends each name followed by the delimiter and then drops the trailing one: Order and Item
	 * with '.' give Order.Item; an empty path gives an empty string.
	 */
	private static String pathToString(List<IStructure> path, char delimiter)
	{
		StringBuilder buf = new StringBuilder();
		for (IStructure structure : path)
		{
			buf.append(structure.getName()).append(delimiter);
		}
		if (buf.length() != 0)
			buf.deleteCharAt(buf.length()-1); // remove last character
		return buf.toString();
	}

}
