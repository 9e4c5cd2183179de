// Stand-in for the transformation runtime's string library, which is not available here: only the
// function that the transformation calls.
package lv.lu.mii.lx.runtime.stdLib;

import lv.lu.mii.lx.repository.ILxModelRepository;

public class StdLib
{
	/** The repository is not read by the string functions. */
	public StdLib(ILxModelRepository repo)
	{
	}

	/** The characters from index from through index to, both included, cut short at the end. */
	public String L0_Func_SubString(StringBuilder s, MutableLong from, MutableLong to)
	{
		int end = (int) Math.min(to.val + 1, s.length());
		return s.substring((int) Math.min(from.val, end), end);
	}
}
