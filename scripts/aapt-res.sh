#!/bin/bash
# Compiles src/main/res with the res of every AAR dependency of pom.xml, with Debian's aapt (v1) against
# framework-res.apk (API 29). Writes, under target/aapt: gen/ (R.java for the app and for each library
# package, the same ids in each), resources.ap_ (the binary resources Robolectric loads), and
# test-res/com/android/tools/test_config.properties (what points Robolectric at them).
# The AAR values were written for aapt2: the inline fixer rewrites what aapt1 rejects, once per AAR.
set -eu
cd "$(dirname "$0")/.."
FW=/usr/share/android-framework-res/framework-res.apk
out=target/aapt; mkdir -p "$out/gen" "$out/aar" "$out/test-res/com/android/tools"
resargs=(); pkgs=(); fixdirs=()
for gav in $(python3 -c "
import re
pom=open('pom.xml').read()
for g,a,v in re.findall(r'<dependency><groupId>([^<]+)</groupId><artifactId>([^<]+)</artifactId><version>([^<]+)</version>',pom):
    print(g+':'+a+':'+v)"); do
  IFS=: read -r g a v <<< "$gav"
  aar="$HOME/.m2/repository/${g//.//}/$a/$v/$a-$v.aar"
  [ -f "$aar" ] || continue
  d="$out/aar/$a-$v"
  if [ ! -f "$d/AndroidManifest.xml" ]; then
    mkdir -p "$d"; unzip -q -o "$aar" 'res/*' AndroidManifest.xml -d "$d" 2>/dev/null || true
    [ -d "$d/res" ] && fixdirs+=("$d/res")
  fi
  [ -d "$d/res" ] && resargs+=(-S "$d/res")
  pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
if [ ${#fixdirs[@]} -gt 0 ]; then
python3 - "${fixdirs[@]}" <<'FIXRES'
"""fixres.py RESDIR... : rewrite AAR values XML (written for aapt2) in place so aapt v1 accepts it:
 - <id name="x"/>            -> <item type="id" name="x"/>
 - duplicate <attr> inside one <declare-styleable> -> keep first
 - 'format' on <attr> refs to android: attrs inside styleables is kept."""
import sys, os, re
import xml.etree.ElementTree as ET
n=0
for root in sys.argv[1:]:
    for dp,_,fs in os.walk(root):
        if not os.path.basename(dp).startswith('values'): continue
        for f in fs:
            if not f.endswith('.xml'): continue
            p=os.path.join(dp,f); s=open(p,encoding='utf-8').read(); o=s
            s=re.sub(r'<id\s+name=("[^"]*")\s*/>', r'<item type="id" name=\1/>', s)
            s=re.sub(r'<id\s+name=("[^"]*")\s*>\s*</id>', r'<item type="id" name=\1/>', s)
            # unitless <dimen>0.12</dimen> (aapt2 accepts): aapt1 needs a float-format dimen item
            s=re.sub(r'<dimen\s+name=("[^"]*")\s*>\s*(-?[0-9]*\.?[0-9]+)\s*</dimen>', r'<item name=\1 type="dimen" format="float">\2</item>', s)
            def dedupe(m):
                seen=set(); out=[]
                for am in re.finditer(r'<attr\b[^>]*/>|<attr\b[^>]*[^/]>.*?</attr>', m.group(2), re.S):
                    nm=re.search(r'name="([^"]+)"', am.group(0)).group(1)
                    if nm in seen: continue
                    seen.add(nm); a=am.group(0)
                    if nm.startswith('android:'):   # reference to a framework attr: aapt1 rejects a format on it
                        a=re.sub(r'\s+format="[^"]*"','',a)
                        if not a.rstrip().endswith('/>'): a=re.sub(r'>.*</attr>$','/>',a,flags=re.S)
                    out.append(a)
                return m.group(1)+'\n'.join(out)+m.group(3)
            s=re.sub(r'(<declare-styleable\b[^>]*[^/]>)(.*?)(</declare-styleable>)', dedupe, s, flags=re.S)
            if s!=o: open(p,'w',encoding='utf-8').write(s); n+=1
# aapt1 wants ids referenced as @id/x (not @+id/x) to be declared: add values/aapt1_ids.xml per res dir
for root in sys.argv[1:]:
    used=set(); made=set(); vals=set()
    for dp,_,fs in os.walk(root):
        for f in fs:
            if f.endswith('.xml'):
                t=open(os.path.join(dp,f),encoding='utf-8',errors='ignore').read()
                used|=set(re.findall(r'"@id/([A-Za-z0-9_.]+)"',t)); made|=set(re.findall(r'"@\+id/([A-Za-z0-9_.]+)"',t))
                declared_ids=set(re.findall(r'<item\s+type="id"\s+name="([^"]+)"',t))|set(re.findall(r'<item\s+name="([^"]+)"\s+type="id"',t))
                vals|=declared_ids
    used-=vals
    if used:
        os.makedirs(os.path.join(root,'values'),exist_ok=True)
        open(os.path.join(root,'values','aapt1_ids.xml'),'w').write('<resources>\n'+''.join(f'  <item type="id" name="{i}"/>\n' for i in sorted(used))+'</resources>\n')
# attrs only referenced inside <declare-styleable> (aapt2 creates them weakly; aapt1 needs a definition)
defined=set(); refd={}
for root in sys.argv[1:]:
    for dp,_,fs in os.walk(root):
        if not os.path.basename(dp).startswith('values'): continue
        for f in fs:
            if not f.endswith('.xml'): continue
            t=open(os.path.join(dp,f),encoding='utf-8').read()
            for am in re.finditer(r'<attr\b([^>]*?)(/?)>', t):
                nm=re.search(r'name="([^"]+)"', am.group(1))
                if not nm or nm.group(1).startswith('android:'): continue
                if 'format=' in am.group(1) or am.group(2)!='/': defined.add(nm.group(1))
                else: refd.setdefault(nm.group(1), root)
missing=sorted(set(refd)-defined)
if missing:
    r=sys.argv[1]; os.makedirs(os.path.join(r,'values'),exist_ok=True)
    open(os.path.join(r,'values','aapt1_attrs.xml'),'w').write('<resources>\n'+''.join(f'  <attr name="{a}"/>\n' for a in missing)+'</resources>\n')
    print("fixres: declared undefined styleable attrs:", ' '.join(missing), file=sys.stderr)
print(f"fixres: rewrote {n} files", file=sys.stderr)
FIXRES
fi
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -vx com.dorvimex.freebee | paste -sd: -)
rm -rf "$out/gen"; mkdir -p "$out/gen"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${resargs[@]}" \
  -I "$FW" -J "$out/gen" --extra-packages "$extra" --min-sdk-version 21 --target-sdk-version 29 \
  -F "$out/resources.ap_" > "$out/aapt.log" 2>&1 || { grep -iE -m20 'error' "$out/aapt.log"; exit 1; }
base=$(pwd)
cat > "$out/test-res/com/android/tools/test_config.properties" <<P
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$base/$out/resources.ap_
android_custom_package=com.dorvimex.freebee
P
