/*
 * Holds a directory path and whether a search there should also descend into subdirectories; the
 * no-argument form leaves the path null and the flag false.
 */
package com.elrorio.copilot.util;

public class AssetSearchDirectory
{
	private String m_DirectoryPath = null;
	private boolean m_bRecurseIntoSubDirs = false;
	
	public AssetSearchDirectory()
	{
	}
	
	public AssetSearchDirectory(String _sDirectoryPath, boolean _bRecurseIntoSubdirs)
	{
		m_DirectoryPath = _sDirectoryPath;
		m_bRecurseIntoSubDirs = _bRecurseIntoSubdirs;
	}
	
	public String getDirectoryPath()
	{
		return m_DirectoryPath;
	}
	
	public boolean recurseIntoSubDirs()
	{
		return m_bRecurseIntoSubDirs;
	}
}
