/*
 * Holds one guide point's identifier, numeric distance, display text and distance unit as public
 * fields. copy() forwards to duplicate(), which casts the inherited clone() result back to this
 * type, so both copy paths give the same object. The no-argument constructor marks every field
 * unset, while the four-argument constructor stores its arguments exactly as given.
 */
package jp.selvedex.huddevelopkit.command;

import jp.selvedex.huddevelopkit.HUDConstants;

public class GuidePointData extends DataBase
{
    public int                          guidePointId;
    public int                          distance;
    public String                       distanceText;
    public HUDConstants.DistanceUnit    distanceUnit;

    /*-----------------------------------------------------------------------------------------------
     * 関数 : GuidePointData::copy()
     * 引数 : -
     * 戻値 : Object - コピーされたGuidePointDataオブジェクト
     * 機能 : duplicate()の結果を返す
    -----------------------------------------------------------------------------------------------*/
    @Override
    public Object copy()
    {
        return this.duplicate();
    }

    //===============
    //public Method Area
    //===============
    /*-----------------------------------------------------------------------------------------------
     * 関数 : GuidePointData::GuidePointData
     * 引数 : -
     * 戻値 : -
     * 機能 : コンストラクタ
    -----------------------------------------------------------------------------------------------*/
    public GuidePointData()
    {
        // Minus one for both ints and null for both references mark an instance that has not been
        // filled yet.
        this.guidePointId = -1;
        this.distance = -1;
        this.distanceText = null;
        this.distanceUnit = null;
    }

    /*-----------------------------------------------------------------------------------------------
     * 関数 : GuidePointData::GuidePointData
     * 引数 : int _guidePointID - ガイドポイントID
     *		 int _distanceInt - 案内距離（数値）
     *		 String _distanceStr - 案内距離（文字列）
     *       HUDConstants.DistanceUnit _unit - 案内距離の単位
     * 戻値 : -
     * 機能 : コンストラクタ
    -----------------------------------------------------------------------------------------------*/
    public GuidePointData(int _guidePointID, int _distanceInt, String _distanceStr, HUDConstants.DistanceUnit _unit)
    {
        // No range or null checks are made here, so any validation of these values falls to the
        // code that reads the fields.
        this.guidePointId = _guidePointID;
        this.distance = _distanceInt;
        this.distanceText = _distanceStr;
        this.distanceUnit = _unit;
    }

    /*-----------------------------------------------------------------------------------------------
     * 関数 : GuidePointData::duplicate()
     * 引数 : -
     * 戻値 : GuidePointData - コピーされたGuidePointDataオブジェクト
     * 機能 : 自身のコピーオブジェクトを生成する。
    -----------------------------------------------------------------------------------------------*/
    public GuidePointData
    duplicate()
    {
        // copy() also ends up here, so this cast of the inherited clone() result is the single
        // place where copies are made.
        return (GuidePointData)this.clone();
    }

}
