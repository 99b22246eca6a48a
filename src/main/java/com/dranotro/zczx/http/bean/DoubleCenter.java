package com.dranotro.zczx.http.bean;

public class DoubleCenter {
    private String scCode;

    private String scName;

    private String scBusinLic;

    private String zzTime;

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
        if (getClass() != obj.getClass())
            return false;
        DoubleCenter other = (DoubleCenter) obj;
        if (zSave != other.zSave)
            return false;
        if (!scCode.equals(other.scCode))
            return false;
        if (!scName.equals(other.scName))
            return false;
        if (!scBusinLic.equals(other.scBusinLic))
            return false;
        if (!zzTime.equals(other.zzTime))
            return false;
        return subQcode.equals(other.subQcode);
    }

    @Override
    public int hashCode() {
        int result = scCode.hashCode();
        result = 31 * result + scName.hashCode();
        result = 31 * result + scBusinLic.hashCode();
        result = 31 * result + zzTime.hashCode();
        result = 31 * result + zSave;
        result = 31 * result + subQcode.hashCode();
        return result;
    }

    @Override
    public String toString() {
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
