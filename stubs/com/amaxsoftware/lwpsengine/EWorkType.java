// Stand-in: the framework's editions.
package com.amaxsoftware.lwpsengine;

public enum EWorkType { PRO }
