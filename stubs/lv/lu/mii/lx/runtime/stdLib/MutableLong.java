// Stand-in for the transformation runtime's number holder, which is not available here.
package lv.lu.mii.lx.runtime.stdLib;

public class MutableLong
{
	public long val;

	public MutableLong(long val)
	{
		this.val = val;
	}

	public MutableLong(MutableLong other)
	{
		this(other.val);
	}
}
