/*
 * Declares an empty class in the commands package, with no fields or methods.
 */
package com.FenteTra.She3eDev.RedstonePVP.Commands;

public class VoteShop {

}
