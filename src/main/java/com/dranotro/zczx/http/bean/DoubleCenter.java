/*
 * Plain data holder for six values, with getters, setters, an all-fields constructor and
 * value-based equality. equals and hashCode cover the same six fields, and each treats a null
 * string as matching only null. Two instances with equal fields are therefore interchangeable as
 * HashMap or HashSet keys, as long as they are not modified after insertion.
 */
package com.dranotro.zczx.http.bean;

public class DoubleCenter {
    private String scCode;

    private String scName;

    private String scBusinLic;

    private String zzTime;

    /**
     * The only primitive field; equals compares it directly and hashCode adds it unchanged.
     */
    private int zSave;

    private String subQcode;

    public DoubleCenter() {
    }

    public DoubleCenter(String scCode, String scName, String scBusinLic, String zzTime, int zSave, String subQcode) {
        this.scCode = scCode;
        this.scName = scName;
        this.scBusinLic = scBusinLic;
        this.zzTime = zzTime;
        this.zSave = zSave;
        this.subQcode = subQcode;
    }

    public String getScCode() {
        return scCode;
    }

    public void setScCode(String scCode) {
        this.scCode = scCode;
    }

    public String getScName() {
        return scName;
    }

    public void setScName(String scName) {
        this.scName = scName;
    }

    public String getScBusinLic() {
        return scBusinLic;
    }

    public void setScBusinLic(String scBusinLic) {
        this.scBusinLic = scBusinLic;
    }

    public String getZzTime() {
        return zzTime;
    }

    public void setZzTime(String zzTime) {
        this.zzTime = zzTime;
    }

    public int getZSave() {
        return zSave;
    }

    public void setZSave(int zSave) {
        this.zSave = zSave;
    }

    public String getSubQcode() {
        return subQcode;
    }

    public void setSubQcode(String subQcode) {
        this.subQcode = subQcode;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Requires an exact class match rather than instanceof, so a subclass instance never
        // equals a plain DoubleCenter, even when every field matches.
        if (getClass() != obj.getClass())
            return false;
        DoubleCenter other = (DoubleCenter) obj;
        // The primitive field is compared first, before the string comparisons.
        if (zSave != other.zSave)
            return false;
        // Null-safe comparison: two nulls are equal, while a null and a non-null value are not.
        if (scCode == null ? other.scCode != null : !scCode.equals(other.scCode))
            return false;
        if (scName == null ? other.scName != null : !scName.equals(other.scName))
            return false;
        if (scBusinLic == null ? other.scBusinLic != null : !scBusinLic.equals(other.scBusinLic))
            return false;
        if (zzTime == null ? other.zzTime != null : !zzTime.equals(other.zzTime))
            return false;
        return subQcode == null ? other.subQcode == null : subQcode.equals(other.subQcode);
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with a multiplier of 31 and uses 0 for a null
        // string. For example, with all strings null and zSave 5, the result stays 0 through
        // zzTime, becomes 31*0+5=5, and ends at 31*5+0=155.
        int result = scCode != null ? scCode.hashCode() : 0;
        result = 31 * result + (scName != null ? scName.hashCode() : 0);
        result = 31 * result + (scBusinLic != null ? scBusinLic.hashCode() : 0);
        result = 31 * result + (zzTime != null ? zzTime.hashCode() : 0);
        result = 31 * result + zSave;
        result = 31 * result + (subQcode != null ? subQcode.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Wraps string fields in single quotes, so a null string prints as 'null' and looks the
        // same as the literal text "null".
        return "DoubleCenter{" +
                "scCode='" + scCode + '\'' +
                ", scName='" + scName + '\'' +
                ", scBusinLic='" + scBusinLic + '\'' +
                ", zzTime='" + zzTime + '\'' +
                ", zSave=" + zSave +
                ", subQcode='" + subQcode + '\'' +
                '}';
    }
}
