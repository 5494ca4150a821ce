package com.sap.caf.foundation.common.utils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Graph utilities
 *
 */
public class GraphUtils {
	
	/**
	 * Check for cyclical reference
	 * 
	 */
	private static class VertexIspectorCyclesLookup implements VertexIspector
	{
		/**
		 * Cycle search inspects no vertex property; only a return to a vertex on the current path
		 * counts as a hit.
		 */
		public boolean inspectVertex(Vertex v)
		{
			return false;
		}

		public boolean hasCycle(Vertex v)
		{
			return true;
		}
	}
	/**
	 * Checks whether the specified vertex contains a cyclical reference
	 * 
	 * @param v The root vertex for the search 
	 * @return boolean true - contain cyclical reference, false - no cycles found
	 */
	public static boolean hasCycle(Vertex v)
	{
		return searchDFS(v, new VertexIspectorCyclesLookup());
	}
	
	/**
	 * Search the Vertex for Vertexes that match some criteria
	 * 
	 * @param v The root vertex for the search
	 * @param vertexSearchInstector An instance for checking the vertex properties
	 * @return true if a matching vertex was found
	 */
	public static boolean searchDFS(Vertex v, VertexIspector vertexSearchInstector)
	{
		Set<Vertex> rootpath = new HashSet<Vertex>();
		Map<Vertex, Boolean> coveredVertexes = new HashMap<Vertex, Boolean>();
		return searchDFS(v, rootpath, coveredVertexes, vertexSearchInstector);
	}
	
	/**
	 * Depth-first search starting at the given vertex.
	 * 
	 * @param v						the root vertex 
	 * @param rootpath				vertexes on the path from the root to the current vertex
	 * @param coveredVertexes		Keeps track of the covered vertexes and its properties in order to optimize - allows visiting once. 
	 * @param vrtxInstector			Vertex Isector which implements VertexIspector. It checks domain depended properties.
	 * @return boolean true - the searching criteria is satisfied false - no matched vertex was found.
	 */
	private static boolean searchDFS(Vertex v, Set<Vertex> rootpath, Map<Vertex, Boolean> coveredVertexes, VertexIspector vrtxInstector)
	{
		// Memoized results come first, so a vertex reached again after its search finished is not
		// counted as a cycle; only one still on rootpath is. Example: A->B, A->C, C->B visits B
		// twice with no cycle.
		Boolean investigatedResult = coveredVertexes.get(v);
		if(investigatedResult != null)
		{
			return investigatedResult.booleanValue();
		}
		if(rootpath.contains(v))
		{
			return vrtxInstector.hasCycle(v);
		}
		if(vrtxInstector.inspectVertex(v))
		{
			return true;
		}
		rootpath.add(v);
		try
		{
			boolean bRes = false;

			Vertex current;
			// The loop stops at the first child that reports true.
			for (VertexIterator children = v.getChildren(); !bRes && children.hasNext();)
			{
				current = children.getNext();
				bRes = searchDFS(current, rootpath, coveredVertexes, vrtxInstector);
			}
			//put the vertex into covered vertexes
			coveredVertexes.put(v, new Boolean(bRes));
			return bRes;
		} finally
		{
			// Runs even when the inspector throws, so rootpath always lists exactly the vertexes
			// on the current recursion path.
			rootpath.remove(v);
		}
	}
	
}
